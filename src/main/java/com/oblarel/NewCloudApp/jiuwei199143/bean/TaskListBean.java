/*
 * Holds a list of tasks, each with an id, a title, a description, a rule block (a title plus lines
 * of text) and a list of gifts. Most fields are only read back. Each task also carries two values
 * that are set on the phone: the default gift index and the loaded details of the picked gift.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class TaskListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseHolderBean {

        private String task_id;
        private String task_title;
        private String task_desc;
        private TaskRuleBean task_rule;
        private List<GiftListsBean> gift_lists;
        /** Index of the gift picked by default; worked out on the phone from gift_lists. */
        private int defaultIndex;
        /** The picked gift's details, loaded on the phone after the list. */
        private TaskGiftBean taskGiftBean;

        public String getTask_id() {
            return task_id;
        }

        public String getTask_title() {
            return task_title;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public TaskRuleBean getTask_rule() {
            return task_rule;
        }

        public List<GiftListsBean> getGift_lists() {
            return gift_lists;
        }

        /**
         * Reads 0, the first gift, until setDefaultIndex is called.
         */
        public int getDefaultIndex() {
            return defaultIndex;
        }

        /**
         * The index is stored as given with no bounds check, so a caller must keep it within the
         * size of gift_lists.
         */
        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        /**
         * Null until setTaskGiftBean is called.
         */
        public TaskGiftBean getTaskGiftBean() {
            return taskGiftBean;
        }

        public void setTaskGiftBean(TaskGiftBean taskGiftBean) {
            this.taskGiftBean = taskGiftBean;
        }

        public static class GiftListsBean {

            private String gift_id;
            private String title_img;
            private int is_default;

            public String getGift_id() {
                return gift_id;
            }

            public String getTitle_img() {
                return title_img;
            }

            /**
             * An int flag taken from the data. This class does not interpret it; the default index
             * is worked out outside this class.
             */
            public int getIs_default() {
                return is_default;
            }
        }

        public static class TaskRuleBean {

            private String title;
            private List<String> lists;

            public String getTitle() {
                return title;
            }

            public List<String> getLists() {
                return lists;
            }
        }
    }
}
