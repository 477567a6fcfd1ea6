/*
 * Models a dialog with a sale title and a list of sections, where each section has a title plus
 * rows of subject and result strings. Both the sections and the rows extend BaseHolderBean, so
 * each level carries what that base class adds.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class GradeDialogBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sale_title;
        private List<SaleContentBean> sale_content;

        public String getSale_title() {
            return sale_title;
        }

        public List<SaleContentBean> getSale_content() {
            return sale_content;
        }

        public static class SaleContentBean extends BaseHolderBean {
            private String title;
            private List<ListsBean> lists;

            public String getTitle() {
                return title;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            /**
             * Each row pairs one subject with its result text; both are strings and both are null
             * if absent.
             */
            public static class ListsBean extends BaseHolderBean {
                private String subject;
                private String result;

                public String getSubject() {
                    return subject;
                }

                public String getResult() {
                    return result;
                }
            }
        }
    }
}
