/*
 * Wraps one block holding an int isValue and an ActiveBean whose five string fields hold an id, a
 * status, two image addresses and a start time. Reaching them takes getData().getActive(), and
 * either step can return null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class LiveinitBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * isValue is a primitive int, so a missing value reads 0 and cannot be told apart from an
         * explicit 0.
         */
        private int isValue;
        private ActiveBean active;

        public int getIsValue() {
            return isValue;
        }

        public ActiveBean getActive() {
            return active;
        }

        public static class ActiveBean {

            private String id;
            private String status;
            private String imgUrl;
            private String livingImgUrl;
            private String startTime;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLivingImgUrl() {
                return livingImgUrl;
            }

            public String getStartTime() {
                return startTime;
            }
        }
    }
}
