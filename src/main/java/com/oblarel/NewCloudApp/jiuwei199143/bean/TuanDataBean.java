/*
 * Holds a response whose data member is one DataBean, which nests a TuanSpeedBean with its list of
 * PartinUserBean entries, plus a list of TuanCompleteBean.DataBean.RollInfoBean items. Nearly
 * every member is a private field behind a plain getter and setter, so values go in and come out
 * unchecked. The only logic is in TuanSpeedBean, whose two ...Value methods turn its numeric text
 * fields into ints. Callers reach nested values by chaining getData(), getTuan_speed() and
 * getPartin_user(). Any link in that chain is null until its setter has been called.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

/**
 * Adds only the data field to what BaseBean provides; getData() returns whatever setData last
 * stored, or null before the first call.
 */
public class TuanDataBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes int and String storage: product_id, partin_tuan_id, tuan_id, button_type and
     * is_completed are ints, while text fields such as tuan_product_price and order_number get no
     * parsing here, so arithmetic on them must parse at the call site.
     */
    public static class DataBean {

        private String activity_name;
        private int product_id;
        private String tuan_product_price;
        private String tuan_product_text;
        private int partin_tuan_id;
        private int tuan_id;
        private int button_type;
        private String order_number;
        private TuanSpeedBean tuan_speed;
        private String product_logo;
        private String product_img;
        private String url;
        private String tuan_button_tips;
        private String share_title;
        private String background_img;
        /**
         * Reuses the RollInfoBean element type nested in TuanCompleteBean, so any change to that
         * class also changes the shape of this list.
         */
        private List<TuanCompleteBean.DataBean.RollInfoBean> roll_info;
        private String join_title;
        /**
         * This is_completed is separate from the field of the same name in TuanSpeedBean; setting
         * one never touches the other.
         */
        private int is_completed;

        /**
         * Hands back the stored list reference itself, so a caller that adds to or removes from it
         * changes this bean's data.
         */
        public List<TuanCompleteBean.DataBean.RollInfoBean> getRoll_info() {
            return roll_info;
        }

        public int getIs_completed() {
            return is_completed;
        }

        public void setIs_completed(int is_completed) {
            this.is_completed = is_completed;
        }

        public void setRoll_info(List<TuanCompleteBean.DataBean.RollInfoBean> roll_info) {
            this.roll_info = roll_info;
        }

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        public String getProduct_img() {
            return product_img;
        }

        public void setProduct_img(String product_img) {
            this.product_img = product_img;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getTuan_product_price() {
            return tuan_product_price;
        }

        public void setTuan_product_price(String tuan_product_price) {
            this.tuan_product_price = tuan_product_price;
        }

        public String getTuan_product_text() {
            return tuan_product_text;
        }

        public void setTuan_product_text(String tuan_product_text) {
            this.tuan_product_text = tuan_product_text;
        }

        public int getTuan_id() {
            return tuan_id;
        }

        public void setTuan_id(int tuan_id) {
            this.tuan_id = tuan_id;
        }

        public int getPartin_tuan_id() {
            return partin_tuan_id;
        }

        public void setPartin_tuan_id(int partin_tuan_id) {
            this.partin_tuan_id = partin_tuan_id;
        }

        public int getButton_type() {
            return button_type;
        }

        public void setButton_type(int button_type) {
            this.button_type = button_type;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getTuan_button_tips() {
            return tuan_button_tips;
        }

        public void setTuan_button_tips(String tuan_button_tips) {
            this.tuan_button_tips = tuan_button_tips;
        }

        public TuanSpeedBean getTuan_speed() {
            return tuan_speed;
        }

        public void setTuan_speed(TuanSpeedBean tuan_speed) {
            this.tuan_speed = tuan_speed;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getProduct_logo() {
            return product_logo;
        }

        public void setProduct_logo(String product_logo) {
            this.product_logo = product_logo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getJoin_title() {
            return join_title;
        }

        public void setJoin_title(String join_title) {
            this.join_title = join_title;
        }

        /**
         * Keeps speed_number and speed_surplus_number as text and offers int views of them;
         * speed_time is the only long field in the nested beans, and partin_user holds
         * PartinUserBean items.
         */
        public static class TuanSpeedBean extends BaseHolderBean{

            private String speed_gift;
            private String speed_progress;
            private int speed_status;
            private String speed_number;
            private String speed_surplus_number;
            private String speed_title;
            private String speed_tips;
            private long speed_time;
            private List<PartinUserBean> partin_user;
            private int is_completed;

            public int getIs_completed() {
                return is_completed;
            }

            public void setIs_completed(int is_completed) {
                this.is_completed = is_completed;
            }

            public String getSpeed_gift() {
                return speed_gift;
            }

            public void setSpeed_gift(String speed_gift) {
                this.speed_gift = speed_gift;
            }

            public int getSpeed_status() {
                return speed_status;
            }

            public void setSpeed_status(int speed_status) {
                this.speed_status = speed_status;
            }

            public String getSpeed_number() {
                return speed_number;
            }

            /**
             * Parses on every call rather than caching. When StringUtils.isNotBlank accepts
             * speed_number, Integer.valueOf converts it and the result is unboxed, so "15" gives
             * 15. Text that is not a plain decimal int, such as "1.5" or "99999999999", makes
             * Integer.valueOf throw NumberFormatException. When the check rejects the text, 0 is
             * returned.
             */
            public int getSpeed_numberValue() {
                if (StringUtils.isNotBlank(speed_number)) {
                    return Integer.valueOf(speed_number);
                }
                return 0;
            }

            /**
             * Stores the raw text without validation, so a bad value surfaces only later, when
             * getSpeed_numberValue parses it.
             */
            public void setSpeed_number(String speed_number) {
                this.speed_number = speed_number;
            }

            public String getSpeed_surplus_number() {
                return speed_surplus_number;
            }

            /**
             * Same steps as getSpeed_numberValue, applied to speed_surplus_number: "3" gives 3,
             * text rejected by isNotBlank gives 0, and non-integer text throws
             * NumberFormatException. A returned 0 therefore does not tell a stored zero from a
             * value that failed the check.
             */
            public int getSpeed_surplus_numberValue() {
                if (StringUtils.isNotBlank(speed_surplus_number)) {
                    return Integer.valueOf(speed_surplus_number);
                }
                return 0;
            }

            public void setSpeed_surplus_number(String speed_surplus_number) {
                this.speed_surplus_number = speed_surplus_number;
            }

            public String getSpeed_title() {
                return speed_title;
            }

            public void setSpeed_title(String speed_title) {
                this.speed_title = speed_title;
            }

            public String getSpeed_tips() {
                return speed_tips;
            }

            public void setSpeed_tips(String speed_tips) {
                this.speed_tips = speed_tips;
            }

            public String getSpeed_progress() {
                return speed_progress;
            }

            public void setSpeed_progress(String speed_progress) {
                this.speed_progress = speed_progress;
            }

            public long getSpeed_time() {
                return speed_time;
            }

            public void setSpeed_time(long speed_time) {
                this.speed_time = speed_time;
            }

            /**
             * Returns the stored list reference, or null when setPartin_user was never called, so
             * callers iterating it must handle null.
             */
            public List<PartinUserBean> getPartin_user() {
                return partin_user;
            }

            public void setPartin_user(List<PartinUserBean> partin_user) {
                this.partin_user = partin_user;
            }

            /**
             * Carries two text values per list entry, wx_nickname and wx_headimg, with no derived
             * logic.
             */
            public static class PartinUserBean extends BaseHolderBean{
                private String wx_nickname;
                private String wx_headimg;

                public String getWx_nickname() {
                    return wx_nickname;
                }

                public void setWx_nickname(String wx_nickname) {
                    this.wx_nickname = wx_nickname;
                }

                public String getWx_headimg() {
                    return wx_headimg;
                }

                public void setWx_headimg(String wx_headimg) {
                    this.wx_headimg = wx_headimg;
                }
            }
        }
    }
}
