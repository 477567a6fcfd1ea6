/*
 * Models a response that pairs one gift with the list of tasks leading to it. The top level
 * extends BaseBean and holds a single DataBean, which holds one GiftDataBean and a list of
 * TaskGiftListsBean entries. Both entry types extend BaseHolderBean, so each carries whatever that
 * base adds alongside its own fields. Every value, including ids, flags and colours, is stored as
 * a String with no parsing or checks, and getters return exactly what was set, including null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class TaskGiftBean extends BaseBean {

    /**
     * Starts null until set, so callers of getData must check for null before reaching gift_data
     * or task_gift_lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an enclosing TaskGiftBean instance and holds
     * no reference to one.
     */
    public static class DataBean {

        private GiftDataBean gift_data;
        /**
         * The getter returns this same list reference, not a copy, so changes made through it show
         * up in this object; it may also be null or empty.
         */
        private List<TaskGiftListsBean> task_gift_lists;

        public GiftDataBean getGift_data() {
            return gift_data;
        }

        public void setGift_data(GiftDataBean gift_data) {
            this.gift_data = gift_data;
        }

        public List<TaskGiftListsBean> getTask_gift_lists() {
            return task_gift_lists;
        }

        public void setTask_gift_lists(List<TaskGiftListsBean> task_gift_lists) {
            this.task_gift_lists = task_gift_lists;
        }

        /**
         * Describes the single gift; unlike DataBean it extends BaseHolderBean, so it can be
         * passed where that base type is expected.
         */
        public static class GiftDataBean extends BaseHolderBean{

            private String id;
            private String gift_name;
            private String gift_desc;
            private String gift_img;
            private String button_tips;
            /**
             * Colour kept as raw text; any parsing into a colour value is left to the caller.
             */
            private String button_color;
            /**
             * A flag held as a String rather than a boolean, so callers compare text; a null value
             * is passed through unchanged.
             */
            private String is_click_button;
            private String gift_type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getGift_desc() {
                return gift_desc;
            }

            public void setGift_desc(String gift_desc) {
                this.gift_desc = gift_desc;
            }

            public String getGift_img() {
                return gift_img;
            }

            public void setGift_img(String gift_img) {
                this.gift_img = gift_img;
            }

            public String getGift_type() {
                return gift_type;
            }

            public void setGift_type(String gift_type) {
                this.gift_type = gift_type;
            }

            public String getButton_tips() {
                return button_tips;
            }

            public void setButton_tips(String button_tips) {
                this.button_tips = button_tips;
            }

            public String getIs_click_button() {
                return is_click_button;
            }

            public void setIs_click_button(String is_click_button) {
                this.is_click_button = is_click_button;
            }

            public String getButton_color() {
                return button_color;
            }

            public void setButton_color(String button_color) {
                this.button_color = button_color;
            }
        }

        /**
         * One task entry; it shares the id, button_tips, button_color and is_click_button names
         * with GiftDataBean but adds condition, jump and completion fields, and the two types are
         * related only through their common base.
         */
        public static class TaskGiftListsBean extends BaseHolderBean{

            private String id;
            private String condition_desc;
            /**
             * condition_value and complete_value are both Strings, so any comparison between them,
             * such as progress toward a target, must parse both first and cope with null or
             * non-numeric text.
             */
            private String condition_value;
            private String task_img;
            private String button_tips;
            /**
             * jump_type and jump_value are read as a pair, but this class keeps them independent,
             * so nothing stops one being set without the other.
             */
            private String jump_type;
            private String jump_value;
            private String task_way;
            private String button_color;
            private String is_click_button;
            private String complete_value;
            /**
             * Another text flag, read by string comparison in the same way as is_click_button.
             */
            private String is_show_tips;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCondition_desc() {
                return condition_desc;
            }

            public void setCondition_desc(String condition_desc) {
                this.condition_desc = condition_desc;
            }

            public String getCondition_value() {
                return condition_value;
            }

            public void setCondition_value(String condition_value) {
                this.condition_value = condition_value;
            }

            public String getTask_img() {
                return task_img;
            }

            public void setTask_img(String task_img) {
                this.task_img = task_img;
            }

            public String getButton_tips() {
                return button_tips;
            }

            public void setButton_tips(String button_tips) {
                this.button_tips = button_tips;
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

            public String getTask_way() {
                return task_way;
            }

            public void setTask_way(String task_way) {
                this.task_way = task_way;
            }

            public String getButton_color() {
                return button_color;
            }

            public void setButton_color(String button_color) {
                this.button_color = button_color;
            }

            public String getIs_click_button() {
                return is_click_button;
            }

            public void setIs_click_button(String is_click_button) {
                this.is_click_button = is_click_button;
            }

            public String getComplete_value() {
                return complete_value;
            }

            public void setComplete_value(String complete_value) {
                this.complete_value = complete_value;
            }

            public String getIs_show_tips() {
                return is_show_tips;
            }

            public void setIs_show_tips(String is_show_tips) {
                this.is_show_tips = is_show_tips;
            }
        }
    }
}
