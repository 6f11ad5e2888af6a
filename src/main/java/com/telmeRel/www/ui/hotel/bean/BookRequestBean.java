/*
 * Mutable carrier for a booking choice: the chosen hotel, room, rate plan and stay, filled through
 * setters and read back through getters. It is Serializable so it can travel as an Intent extra,
 * and its field types, Strings and one int, serialize as well. No setter validates or converts its
 * input, so ids, dates and room count are stored exactly as given.
 */
package com.telmeRel.www.ui.hotel.bean;

import java.io.Serializable;

/**
 * 预订请求：详情页选定的房型与价格计划，经 Intent(bookQuest) 传给预订页
 */
public class BookRequestBean implements Serializable {

    private String hotelId;
    private String hotelName;
    private String roomId;
    private String roomTypeId;
    private String ratePlanId;
    private String sourceType;
    private String source;
    /**
     * Dates are plain Strings with no format enforced here; the reader must parse them the same
     * way the writer formatted them.
     */
    private String arrivalDate;
    private String departureDate;
    private String roomNum;
    /**
     * Defaults to 0 until set, and nothing here keeps it consistent with the two dates; for
     * arrival and departure one day apart, the caller sets 1 itself.
     */
    private int totalDay;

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

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public String getRatePlanId() {
        return ratePlanId;
    }

    public void setRatePlanId(String ratePlanId) {
        this.ratePlanId = ratePlanId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }
}
