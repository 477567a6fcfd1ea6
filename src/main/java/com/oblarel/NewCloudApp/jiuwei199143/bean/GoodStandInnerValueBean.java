/*
 * Carries one spec value, with its option ids, sku, logo, prices and stock as strings, and passes
 * it between components as a Parcelable. The Parcel constructor and writeToParcel move the same
 * nine strings in the same order, which is all that keeps them compatible.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a spec group (for example one colour). AddSpecPopWindow and
 * AddSpecificationPopWindow keep the tag state in itemStatus: "1" selectable, "2" selected,
 * "3" not selectable. Their two-group view reads it before any write, so it starts as "1".
 */
public class GoodStandInnerValueBean implements Parcelable {
    private String option_id;
    private String option_value_id;
    private String option_value_name;
    private String sku_id;
    private String logo;
    private String price;
    private String tuan_price;
    private String stock;
    /**
     * Only the no-argument constructor keeps this default. The Parcel constructor overwrites it
     * with whatever was written, so a status set before parcelling survives the trip.
     */
    private String itemStatus = "1";

    public GoodStandInnerValueBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, from option_id first to
     * itemStatus last. A new field has to go at the same position in both methods.
     */
    protected GoodStandInnerValueBean(Parcel in) {
        option_id = in.readString();
        option_value_id = in.readString();
        option_value_name = in.readString();
        sku_id = in.readString();
        logo = in.readString();
        price = in.readString();
        tuan_price = in.readString();
        stock = in.readString();
        itemStatus = in.readString();
    }

    public static final Creator<GoodStandInnerValueBean> CREATOR = new Creator<GoodStandInnerValueBean>() {
        @Override
        public GoodStandInnerValueBean createFromParcel(Parcel in) {
            return new GoodStandInnerValueBean(in);
        }

        @Override
        public GoodStandInnerValueBean[] newArray(int size) {
            return new GoodStandInnerValueBean[size];
        }
    };

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(option_id);
        dest.writeString(option_value_id);
        dest.writeString(option_value_name);
        dest.writeString(sku_id);
        dest.writeString(logo);
        dest.writeString(price);
        dest.writeString(tuan_price);
        dest.writeString(stock);
        dest.writeString(itemStatus);
    }

    public String getOption_id() {
        return option_id;
    }

    public String getOption_value_id() {
        return option_value_id;
    }

    public String getOption_value_name() {
        return option_value_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrice() {
        return price;
    }

    public String getTuan_price() {
        return tuan_price;
    }

    public String getStock() {
        return stock;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    /**
     * This is the only setter, so itemStatus is the one field that changes after creation.
     */
    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }
}
