/*
 * Holds a list of comment entries, each with a nickname, a head image, text, a time and a list of
 * image strings, all read through getters only.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CJCommentPackage extends BaseBean {
    /**
     * Reads null, not an empty list, when never assigned, so callers must check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String wx_nickname;
        private String wx_headimg;
        private String eval_content;
        private String eval_time;
        private List<String> imgs;

        public String getWx_nickname() {
            return wx_nickname;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public String getEval_content() {
            return eval_content;
        }

        public String getEval_time() {
            return eval_time;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
