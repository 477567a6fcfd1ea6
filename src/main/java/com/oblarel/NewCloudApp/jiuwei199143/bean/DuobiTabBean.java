/*
 * Describes a list of tabs, each with a name, an image and its own list of labels. Only the labels
 * take part in parcelling, so a label can be passed through a Bundle or Intent on its own, while
 * the tab and response objects are plain classes.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.os.Parcel;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class DuobiTabBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String tab_img;
        private List<LabelListBean> label_list;

        public String getName() {
            return name;
        }

        public String getTab_img() {
            return tab_img;
        }

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public static class LabelListBean extends BaseHolderBean {
            private String labels_id;
            private String label_name;
            private int style;

            public LabelListBean() {
            }

            /**
             * Reads the superclass's part of the parcel first, then the three fields in the same
             * order that writeToParcel writes them. Changing either order on its own would shift
             * every later read.
             */
            protected LabelListBean(Parcel in) {
                super(in);
                labels_id = in.readString();
                label_name = in.readString();
                style = in.readInt();
            }

            /**
             * Creator is not imported here, so it resolves through the superclass. Android uses
             * this field to rebuild labels, and arrays of them, from a parcel.
             */
            public static final Creator<LabelListBean> CREATOR = new Creator<LabelListBean>() {
                @Override
                public LabelListBean createFromParcel(Parcel in) {
                    return new LabelListBean(in);
                }

                @Override
                public LabelListBean[] newArray(int size) {
                    return new LabelListBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                dest.writeString(labels_id);
                dest.writeString(label_name);
                dest.writeInt(style);
            }

            public String getLabels_id() {
                return labels_id;
            }

            public String getLabel_name() {
                return label_name;
            }

            public int getStyle() {
                return style;
            }
        }
    }
}
