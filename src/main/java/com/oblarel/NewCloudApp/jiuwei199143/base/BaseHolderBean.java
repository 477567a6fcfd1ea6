/*
 * Base for list-item data. holderType is the item type handed to the multi-type adapter through
 * getItemType, and that same int is the only value written to and read from a Parcel.
 */
package com.oblarel.NewCloudApp.jiuwei199143.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * <p>Description 数据类的基类</p>
 */

public class BaseHolderBean implements MultiItemEntity, Parcelable,Serializable {
    public int holderType;

    public BaseHolderBean(int type) {
        this.holderType = type;
    }

    public BaseHolderBean() {
    }

    /**
     * Reads holderType in the same order writeToParcel writes it; this is the only field restored
     * here.
     */
    protected BaseHolderBean(Parcel in) {
        holderType = in.readInt();
    }

    @Override
    public int getItemType() {
        return holderType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(holderType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel always builds a BaseHolderBean through the Parcel constructor, and newArray
     * sizes an array for Parcel to fill.
     */
    public static final Creator<BaseHolderBean> CREATOR = new Creator<BaseHolderBean>() {
        @Override
        public BaseHolderBean createFromParcel(Parcel in) {
            return new BaseHolderBean(in);
        }

        @Override
        public BaseHolderBean[] newArray(int size) {
            return new BaseHolderBean[size];
        }
    };

}
