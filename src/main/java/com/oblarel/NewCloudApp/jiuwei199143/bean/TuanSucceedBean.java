/*
 * Holds a response whose data member is one DataBean. That DataBean groups text values, three int
 * values, a nested WordsBean and two lists of PeopleBean. All members are private fields behind
 * plain getters and setters, with no parsing or checks. Values come back exactly as stored, and
 * unset fields come back as null or 0.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class TuanSucceedBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike TuanDataBean.DataBean, ids here are text: tuan_id, partin_tuan_id and product_id are
     * Strings. Comparing them with the int ids of that class needs a conversion at the call site.
     */
    public static class DataBean {

        private String partin_tuan_id;
        private String product_id;
        private String product_name;
        private String price;
        private String url;
        private String content;
        private String product_logo;
        /**
         * is_subscription and people_num are kept as text rather than boolean or int, so a caller
         * testing them must compare or parse strings itself.
         */
        private String is_subscription;
        private String people_num;
        private String ower;
        /**
         * explire_time, residue_num and status are the only int fields in this class, so they read
         * as 0 when never set. Every String, list and WordsBean field reads as null then.
         */
        private int explire_time;
        private int residue_num;
        private String tuan_id;
        private int status;
        private String share_title;
        private WordsBean words;
        /**
         * people and share_people use the same PeopleBean element type but are stored separately;
         * setting one list leaves the other unchanged.
         */
        private List<PeopleBean> people;
        private List<PeopleBean> share_people;
        private String tuan_type;
        private String tuan_price;

        public WordsBean getWords() {
            return words;
        }

        public void setWords(WordsBean words) {
            this.words = words;
        }

        public List<PeopleBean> getShare_people() {
            return share_people;
        }

        public void setShare_people(List<PeopleBean> share_people) {
            this.share_people = share_people;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getOwer() {
            return ower;
        }

        public void setOwer(String ower) {
            this.ower = ower;
        }

        public int getExplire_time() {
            return explire_time;
        }

        public void setExplire_time(int explire_time) {
            this.explire_time = explire_time;
        }

        public int getResidue_num() {
            return residue_num;
        }

        public void setResidue_num(int residue_num) {
            this.residue_num = residue_num;
        }

        public String getTuan_id() {
            return tuan_id;
        }

        public void setTuan_id(String tuan_id) {
            this.tuan_id = tuan_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPartin_tuan_id() {
            return partin_tuan_id;
        }

        public void setPartin_tuan_id(String partin_tuan_id) {
            this.partin_tuan_id = partin_tuan_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTuan_price() {
            return tuan_price;
        }

        public void setTuan_price(String tuan_price) {
            this.tuan_price = tuan_price;
        }

        public String getPeople_num() {
            return people_num;
        }

        public void setPeople_num(String people_num) {
            this.people_num = people_num;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProduct_logo() {
            return product_logo;
        }

        public void setProduct_logo(String product_logo) {
            this.product_logo = product_logo;
        }

        /**
         * Returns the stored list reference, not a copy, so edits made through it show in this
         * bean.
         */
        public List<PeopleBean> getPeople() {
            return people;
        }

        public void setPeople(List<PeopleBean> people) {
            this.people = people;
        }

        public String getIs_subscription() {
            return is_subscription;
        }

        public void setIs_subscription(String is_subscription) {
            this.is_subscription = is_subscription;
        }

        public String getTuan_type() {
            return tuan_type;
        }

        public void setTuan_type(String tuan_type) {
            this.tuan_type = tuan_type;
        }

        /**
         * Groups three text values with bottom, a list of strings. getBottom returns the stored
         * list itself, so changes a caller makes to it show here.
         */
        public static class WordsBean {

            private String button_word;
            private String bottom_title;
            /**
             * join_title here sits inside WordsBean, whereas TuanDataBean.DataBean keeps its
             * join_title directly on the data object.
             */
            private String join_title;
            private List<String> bottom;


            public String getButton_word() {
                return button_word;
            }

            public void setButton_word(String button_word) {
                this.button_word = button_word;
            }

            public String getBottom_title() {
                return bottom_title;
            }

            public void setBottom_title(String bottom_title) {
                this.bottom_title = bottom_title;
            }

            public String getJoin_title() {
                return join_title;
            }

            public void setJoin_title(String join_title) {
                this.join_title = join_title;
            }

            public List<String> getBottom() {
                return bottom;
            }

            public void setBottom(List<String> bottom) {
                this.bottom = bottom;
            }
        }
    }
}
