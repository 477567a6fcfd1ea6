/*
 * Holds a gift list along with a remaining-money string and a word string. DataBean is
 * Serializable, and each gift is both Serializable and Parcelable. writeToParcel writes a gift's
 * five strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ZbGiftBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String remain_money;
        private String word;
        private List<ListsBean> lists;

        public String getRemain_money() {
            return remain_money;
        }

        public String getWord() {
            return word;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /** A gift; the gift pages get their list of these as a parcelable list. */
        public static class ListsBean implements Serializable, Parcelable {

            private String id;
            private String name;
            private String price;
            private String preview_pic;
            private String dynamic_pic;

            /**
             * Leaves all five fields null; the Parcel constructor below is the other way to build
             * one.
             */
            public ListsBean() {
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getPreview_pic() {
                return preview_pic;
            }

            public String getDynamic_pic() {
                return dynamic_pic;
            }

            protected ListsBean(Parcel in) {
                // Read in the order writeToParcel writes.
                id = in.readString();
                name = in.readString();
                price = in.readString();
                preview_pic = in.readString();
                dynamic_pic = in.readString();
            }

            /**
             * Android rebuilds a ListsBean from a Parcel through this field, which must be public
             * static final and named CREATOR.
             */
            public static final Creator<ListsBean> CREATOR = new Creator<ListsBean>() {
                @Override
                public ListsBean createFromParcel(Parcel source) {
                    return new ListsBean(source);
                }

                @Override
                public ListsBean[] newArray(int size) {
                    return new ListsBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order must match the constructor's reads. A new field has to be added at
                // the same place in both, or every value after it is read into the wrong field.
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(price);
                dest.writeString(preview_pic);
                dest.writeString(dynamic_pic);
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors.
                return 0;
            }
        }
    }
}
