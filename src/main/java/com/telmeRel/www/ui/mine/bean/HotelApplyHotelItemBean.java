/*
 * Hotel search result that holds a list of hotels. Each ListBean is Parcelable, so it can travel
 * in an Intent or Bundle. Parcel writing and reading must keep the same order: hotelName, phone,
 * then address.
 */
package com.telmeRel.www.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telmeRel.www.bean.BaseBean;

import java.util.List;

/**
 * 酒店入驻：按城市与关键字查到的酒店
 */
public class HotelApplyHotelItemBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String hotelName;
        private String phone;
        private String address;

        /**
         * Reads in exactly the order writeToParcel writes. A new field must be added at the same
         * position in both methods, or values shift into the wrong fields.
         */
        protected ListBean(Parcel in) {
            hotelName = in.readString();
            phone = in.readString();
            address = in.readString();
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(hotelName);
            dest.writeString(phone);
            dest.writeString(address);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by its name to rebuild instances from a Parcel, so it must stay
         * public, static, final and named CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
