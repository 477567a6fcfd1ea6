/*
 * Holds two lists of card entries, get_lists and use_lists, both of GetListsBean, along with their
 * title, description, head and popup strings. Three helper methods write a holderType onto each
 * entry through BaseHolderBean, so one list can mix entries of different holder types. The helpers
 * loop over the lists directly, so they must run only after the matching setter has stored a
 * non-null list, or the loop throws NullPointerException. TitleBean is a separate holder that
 * takes its holderType through its constructor instead of through these helpers.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class GoodTicketBean extends BaseBean {

    /**
     * data : {"get_title":"1111","get_desc":"2222","use_title":"3333","use_desc":"4444","get_lists":[{"card_money":"12333","mini_money":"2333","jump_type":"weex","jump_value":"1232","card_num":1414,"card_name":"2222","get_status":1,"use_text":"3333","use_time":"4555"}],"use_lists":[{"card_money":"12333","mini_money":"2333","jump_type":"weex","jump_value":"1232","card_num":1414,"card_name":"2222","get_status":1,"use_text":"3333","use_time":"4555"}]}
     */

    private DataBean data;

    /**
     * Returns the held DataBean reference, or null before setData is called.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * get_title : 1111
         * get_desc : 2222
         * use_title : 3333
         * use_desc : 4444
         * get_lists : [{"card_money":"12333","mini_money":"2333","jump_type":"weex","jump_value":"1232","card_num":1414,"card_name":"2222","get_status":1,"use_text":"3333","use_time":"4555"}]
         * use_lists : [{"card_money":"12333","mini_money":"2333","jump_type":"weex","jump_value":"1232","card_num":1414,"card_name":"2222","get_status":1,"use_text":"3333","use_time":"4555"}]
         */

        private String get_title;
        private String get_desc;
        private String use_title;
        private String use_desc;
        /**
         * Both lists use GetListsBean, so entries in use_lists also carry get_status, jump fields
         * and the holder type.
         */
        private List<GetListsBean> get_lists;
        private List<GetListsBean> use_lists;
        private String head_title;

        public String getPopup_title() {
            return popup_title;
        }

        public void setPopup_title(String popup_title) {
            this.popup_title = popup_title;
        }

        /**
         * Declared between accessors, which has no effect; it is null until setPopup_title runs.
         */
        private String popup_title;
        public String getHead_title() {
            return head_title;
        }

        public void setHead_title(String head_title) {
            this.head_title = head_title;
        }

        public List<GetListsBean> getGet_lists() {
            return get_lists;
        }

        public void setGet_lists(List<GetListsBean> get_lists) {
            this.get_lists = get_lists;
        }

        /**
         * Gives every entry in get_lists the same holderType, overwriting any value set before. An
         * empty list does nothing, and a null list throws NullPointerException from the for-each
         * loop.
         */
        public void setGet_listsType(int type){
            for (GetListsBean getListsBean : get_lists) {
                getListsBean.holderType = type;
            }
        }
        /**
         * Chooses each entry's holder type from its get_status: status 1 gets type, status 2 gets
         * type2, and any other status keeps its earlier holderType. For example, statuses [1, 2,
         * 0] with arguments (5, 6) leave the types as 5, 6 and unchanged. The loop needs get_lists
         * to be non-null.
         */
        public void setGet_listsType2(int type,int type2){
            for (GetListsBean getListsBean : get_lists) {
                if (getListsBean.get_status == 1) {
                    getListsBean.holderType = type;
                } else if (getListsBean.get_status == 2) {
                    getListsBean.holderType = type2;
                }
            }
        }
        public List<GetListsBean> getUse_lists() {
            return use_lists;
        }

        public void setUse_lists(List<GetListsBean> use_lists) {
            this.use_lists = use_lists;
        }

        /**
         * Does the same as setGet_listsType but over use_lists. Calling it before use_lists is set
         * throws NullPointerException.
         */
        public void setUse_listsType(int type){
            for (GetListsBean getListsBean : use_lists) {
                getListsBean.holderType = type;
            }
        }


        public String getGet_title() {
            return get_title;
        }

        public void setGet_title(String get_title) {
            this.get_title = get_title;
        }

        public String getGet_desc() {
            return get_desc;
        }

        public void setGet_desc(String get_desc) {
            this.get_desc = get_desc;
        }

        public String getUse_title() {
            return use_title;
        }

        public void setUse_title(String use_title) {
            this.use_title = use_title;
        }

        public String getUse_desc() {
            return use_desc;
        }

        public void setUse_desc(String use_desc) {
            this.use_desc = use_desc;
        }
        /**
         * Passes holderType to the BaseHolderBean constructor and stores title and des. Both
         * fields are package-private, so classes in this package can also read them without the
         * getters.
         */
        public static class TitleBean extends BaseHolderBean {
            String title;
            String des;

            public TitleBean(int holderType, String title, String des) {
                super(holderType);
                this.title = title;
                this.des = des;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }
        /**
         * Extends BaseHolderBean so that the setGet_listsType, setGet_listsType2 and
         * setUse_listsType helpers can write holderType onto each entry in place.
         */
        public static class GetListsBean extends BaseHolderBean {
            /**
             * Not in the sample data above, so it stays null when a response leaves it out.
             */
            private String id;
            /**
             * The money values are strings and are never compared or parsed here.
             */
            private String card_money;
            private String mini_money;
            private String jump_type;
            private String jump_value;
            /**
             * An int, reading 0 when unset.
             */
            private int card_num;
            private String card_name;
            /**
             * Read directly by setGet_listsType2. Only 1 and 2 change the holder type there, so an
             * unset value of 0 leaves an entry's holderType as it was.
             */
            private int get_status;
            private String use_text;
            private String use_time;



            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCard_money() {
                return card_money;
            }

            public void setCard_money(String card_money) {
                this.card_money = card_money;
            }

            public String getMini_money() {
                return mini_money;
            }

            public void setMini_money(String mini_money) {
                this.mini_money = mini_money;
            }

            public String getJump_type() {
                return jump_type;
            }

            public void setJump_type(String jump_type) {
                this.jump_type = jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }

            public void setJump_value(String jump_value) {
                this.jump_value = jump_value;
            }

            public int getCard_num() {
                return card_num;
            }

            public void setCard_num(int card_num) {
                this.card_num = card_num;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public int getGet_status() {
                return get_status;
            }

            public void setGet_status(int get_status) {
                this.get_status = get_status;
            }

            public String getUse_text() {
                return use_text;
            }

            public void setUse_text(String use_text) {
                this.use_text = use_text;
            }

            public String getUse_time() {
                return use_time;
            }

            public void setUse_time(String use_time) {
                this.use_time = use_time;
            }
        }
    }
}
