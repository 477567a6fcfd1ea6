/*
 * Holds a list of reviews: each DataBean has a status, text, time, reviewer avatar and nickname,
 * and a list of ImgsBean items that each wrap one image string. Because data is a list itself, a
 * page with no reviews arrives as an empty or null list rather than as an object.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CommentBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * eval_time and status are plain Strings, so sorting reviews by time or filtering them by
     * status needs parsing by the caller.
     */
    public static class DataBean {
        /**
         * status : *
         * eval_content : *
         * eval_time : *
         * wx_headimg : *
         * wx_nickname : *
         * imgs : [{"eval_imgs":"*"}]
         */

        private String status;
        private String eval_content;
        private String eval_time;
        private String wx_headimg;
        private String wx_nickname;
        private List<ImgsBean> imgs;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEval_content() {
            return eval_content;
        }

        public void setEval_content(String eval_content) {
            this.eval_content = eval_content;
        }

        public String getEval_time() {
            return eval_time;
        }

        public void setEval_time(String eval_time) {
            this.eval_time = eval_time;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public void setWx_headimg(String wx_headimg) {
            this.wx_headimg = wx_headimg;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        /**
         * Each image sits in its own one-field object rather than in a plain string list, so
         * reading all images means walking imgs and calling getEval_imgs on each.
         */
        public static class ImgsBean {
            /**
             * eval_imgs : *
             */

            private String eval_imgs;

            public String getEval_imgs() {
                return eval_imgs;
            }

            public void setEval_imgs(String eval_imgs) {
                this.eval_imgs = eval_imgs;
            }
        }
    }
}
