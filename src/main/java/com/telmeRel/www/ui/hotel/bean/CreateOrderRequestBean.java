/*
 * Mutable order-creation request filled through setters with member, hotel, room, rate-plan,
 * quantity, price, stay and contact data plus a list of guests. It is Serializable so it can be
 * passed as an Intent extra; serialization walks the customers list too, so each element must
 * itself be serializable. Values are stored as given with no validation, and counts and prices are
 * Strings.
 */
package com.telmeRel.www.ui.hotel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 创建订单的请求，经 Intent(createOrder) 传给订单页
 */
public class CreateOrderRequestBean implements Serializable {

    private String memberId;
    private String supplierType;
    private String hotelId;
    private String hotelName;
    private String roomId;
    private String roomName;
    /**
     * rmId and rpId are separate from roomId and the other id fields; fill each one explicitly, as
     * no setter derives one from another.
     */
    private String rmId;
    private String rpId;
    private String rpName;
    /**
     * buyNum and buyPrice are Strings; nothing here multiplies or checks them, so the caller
     * passes already-computed text such as "2".
     */
    private String buyNum;
    private String buyPrice;
    private String eta;
    private String etd;
    private String latestArrivalTime;
    private String mobile;
    /**
     * May be null or empty; serializing the request succeeds either way.
     */
    private List<User> customers;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRmId() {
        return rmId;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getRpName() {
        return rpName;
    }

    public void setRpName(String rpName) {
        this.rpName = rpName;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getEtd() {
        return etd;
    }

    public void setEtd(String etd) {
        this.etd = etd;
    }

    public String getLatestArrivalTime() {
        return latestArrivalTime;
    }

    public void setLatestArrivalTime(String latestArrivalTime) {
        this.latestArrivalTime = latestArrivalTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<User> getCustomers() {
        return customers;
    }

    public void setCustomers(List<User> customers) {
        this.customers = customers;
    }

    /** 入住人 */
    public static class User implements Serializable {
        public String name;
    }
}
