package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

public class SignInBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** The result of the make-up sign-in, shown in the day-result dialog. */
        private SignInResult.DataBeanX.DataBean title;

        public SignInResult.DataBeanX.DataBean getTitle() {
            return title;
        }
    }
}
