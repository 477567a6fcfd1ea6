/*
 * Models a list of task progress records, each with a rule, integral figures, today's task list
 * and a gift list, and lets a caller stamp a holder type onto records. TaskProgressBean holds a
 * list of DataBean. Each DataBean nests a TodayTaskListBean, whose own list holds TaskListBean
 * entries, and a list of GiftListsBean. Two helpers, setDataType on the outer bean and
 * setTask_listType on TodayTaskListBean, walk their lists and write the same int into each
 * element's holderType field, inherited from BaseHolderBean. Both need their list set first,
 * because iterating a null list throws NullPointerException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class TaskProgressBean extends BaseBean {

    /**
     * Stays null until setData runs, and setDataType depends on it being non-null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Writes type into holderType of every record; for example, setDataType(2) on three records
     * leaves all three with holderType 2. An empty list changes nothing, and a list passed to
     * setData afterwards has to be stamped again.
     */
    public void setDataType(int type){
        for (DataBean bean : data) {
            bean.holderType = type;
        }
    }

    /**
     * Each record extends BaseHolderBean, which is where the holderType written by setDataType is
     * kept.
     */
    public static class DataBean extends BaseHolderBean{

        private String task_id;
        /**
         * Fully qualified, so it names the rule type nested in the package-level TaskListBean, not
         * the TaskListBean nested further down inside TodayTaskListBean.
         */
        private com.oblarel.NewCloudApp.jiuwei199143.bean.TaskListBean.DataBean.TaskRuleBean task_rule;
        private String task_title;
        private String task_desc;
        private String task_integral_unit;
        /**
         * completed_integral, get_total_integral and max_integral are all Strings, so comparing
         * them, for example to show progress out of a maximum, needs parsing and handling of null
         * or non-numeric text.
         */
        private String completed_integral;
        private String get_total_integral; //已获得积分
        private String max_integral;
        private TodayTaskListBean today_task_list;
        /**
         * The getter returns the stored list itself, which may be null; callers must handle that
         * before iterating.
         */
        private List<GiftListsBean> gift_lists;

        public String getTask_id() {
            return task_id;
        }
        public String getGet_total_integral() {
            return get_total_integral;
        }

        public void setGet_total_integral(String get_total_integral) {
            this.get_total_integral = get_total_integral;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public com.oblarel.NewCloudApp.jiuwei199143.bean.TaskListBean.DataBean.TaskRuleBean getTask_rule() {
            return task_rule;
        }

        public void setTask_rule(com.oblarel.NewCloudApp.jiuwei199143.bean.TaskListBean.DataBean.TaskRuleBean task_rule) {
            this.task_rule = task_rule;
        }

        public String getTask_title() {
            return task_title;
        }

        public void setTask_title(String task_title) {
            this.task_title = task_title;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public String getCompleted_integral() {
            return completed_integral;
        }

        public void setCompleted_integral(String completed_integral) {
            this.completed_integral = completed_integral;
        }

        public String getTask_integral_unit() {
            return task_integral_unit;
        }

        public void setTask_integral_unit(String task_integral_unit) {
            this.task_integral_unit = task_integral_unit;
        }
        public String getMax_integral() {
            return max_integral;
        }

        public void setMax_integral(String max_integral) {
            this.max_integral = max_integral;
        }

        public TodayTaskListBean getToday_task_list() {
            return today_task_list;
        }

        public void setToday_task_list(TodayTaskListBean today_task_list) {
            this.today_task_list = today_task_list;
        }

        public List<GiftListsBean> getGift_lists() {
            return gift_lists;
        }

        public void setGift_lists(List<GiftListsBean> gift_lists) {
            this.gift_lists = gift_lists;
        }

        /**
         * Plain gift entry with no base class, so it carries no holderType and cannot be stamped
         * like the task entries.
         */
        public static class GiftListsBean {

            private String gift_img;
            private String gift_name;
            private String integral;
            private String gift_type;

            public String getGift_id() {
                return gift_id;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            /**
             * Declared after its accessors; Java allows fields anywhere in the class body, so this
             * placement has no effect on behaviour.
             */
            private String gift_id;
            /**
             * Held as text, so the received check is a string comparison done by the caller.
             */
            private String is_already_receive; //是否领取

            public String getGift_img() {
                return gift_img;
            }

            public void setGift_img(String gift_img) {
                this.gift_img = gift_img;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getGift_type() {
                return gift_type;
            }

            public void setGift_type(String gift_type) {
                this.gift_type = gift_type;
            }

            public String getIs_already_receive() {
                return is_already_receive;
            }

            public void setIs_already_receive(String is_already_receive) {
                this.is_already_receive = is_already_receive;
            }
        }

        /**
         * Groups a tip string with today's task entries; this class has no base class itself, only
         * its entries do.
         */
        public static class TodayTaskListBean {

            private String task_tips;
            /**
             * Inside this class the simple name TaskListBean resolves to the nested class below,
             * which shadows the package-level TaskListBean.
             */
            private List<TaskListBean> task_list;

            public String getTask_tips() {
                return task_tips;
            }

            public void setTask_tips(String task_tips) {
                this.task_tips = task_tips;
            }

            public List<TaskListBean> getTask_list() {
                return task_list;
            }

            public void setTask_list(List<TaskListBean> task_list) {
                this.task_list = task_list;
            }

            /**
             * Same stamping pattern as setDataType, one level down: every entry of task_list gets
             * holderType. task_list must be set first or the loop throws NullPointerException.
             * setDataType on the outer bean does not reach these entries, so each level has to be
             * stamped by its own call.
             */
            public void setTask_listType(int holderType) {
                for (TaskListBean bean : task_list) {
                    bean.holderType = holderType;
                }
            }

            /**
             * One of today's tasks. Its three integral fields are Strings, so any sum or
             * difference between them, for instance total minus already obtained, must parse both
             * values and cope with null.
             */
            public static class TaskListBean extends BaseHolderBean{

                private String id;
                private String condition_desc;
                private String task_img;
                private String button_tips;
                private String jump_type;
                private String jump_value;
                private String button_color;
                private String already_get_integral;    //今天已获得多少积分
                private String total_get_integral;      //一共可以获得多少积分
                private String can_get_integral;        //现在可以拿多少积分
                private String is_click_button;         //领取与否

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

                public String getButton_color() {
                    return button_color;
                }

                public void setButton_color(String button_color) {
                    this.button_color = button_color;
                }

                public String getAlready_get_integral() {
                    return already_get_integral;
                }

                public void setAlready_get_integral(String already_get_integral) {
                    this.already_get_integral = already_get_integral;
                }

                public String getTotal_get_integral() {
                    return total_get_integral;
                }

                public void setTotal_get_integral(String total_get_integral) {
                    this.total_get_integral = total_get_integral;
                }

                public String getCan_get_integral() {
                    return can_get_integral;
                }

                public void setCan_get_integral(String can_get_integral) {
                    this.can_get_integral = can_get_integral;
                }

                public String getIs_click_button() {
                    return is_click_button;
                }

                public void setIs_click_button(String is_click_button) {
                    this.is_click_button = is_click_button;
                }
            }
        }
    }
}
