/*
 * Holds a list of DataBean groups under data, each with an id, a name and a second_list of
 * SecondListBean entries. Each entry carries second_name, second_num and an int itemStatus, whose
 * setter lets a caller mark entries in place.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BrandTypeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private List<SecondListBean> second_list;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SecondListBean> getSecond_list() {
            return second_list;
        }

        public static class SecondListBean {
            private String second_name;
            private String second_num;
            /**
             * itemStatus is the one writable field and reads 0 until set, so 0 is the state every
             * entry starts in.
             */
            private int itemStatus;

            public String getSecond_name() {
                return second_name;
            }

            public String getSecond_num() {
                return second_num;
            }

            public int getItemStatus() {
                return itemStatus;
            }

            public void setItemStatus(int itemStatus) {
                this.itemStatus = itemStatus;
            }
        }
    }
}
