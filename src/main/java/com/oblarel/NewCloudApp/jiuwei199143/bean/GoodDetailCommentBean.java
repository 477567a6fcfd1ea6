/*
 * Holds a list of comment entries under data, with the outer bean extending BaseBean. Each
 * DataBean entry keeps six string values: status, comment text, images, time, head image and
 * nickname. None of them is parsed. eval_time in the sample is a digit string, so any turning of
 * it into a date, or of eval_imgs into separate images, happens in the caller.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class GoodDetailCommentBean extends BaseBean {


    /**
     * data : [{"status":"1","eval_content":"xcghc","eval_imgs":"","eval_time":"1525769403","wx_headimg":"","wx_nickname":""}]
     */

    private List<DataBean> data;

    /**
     * Returns the stored list reference, or null if setData was never called; an absent list and
     * an empty one are different cases here.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * status : 1
         * eval_content : xcghc
         * eval_imgs :
         * eval_time : 1525769403
         * wx_headimg :
         * wx_nickname :
         */

        private String status;
        private String eval_content;
        /**
         * A single string, not a list; the sample shows it empty, so callers should expect "" when
         * there are no images.
         */
        private String eval_imgs;
        private String eval_time;
        private String wx_headimg;
        private String wx_nickname;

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

        public String getEval_imgs() {
            return eval_imgs;
        }

        public void setEval_imgs(String eval_imgs) {
            this.eval_imgs = eval_imgs;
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
    }
}
