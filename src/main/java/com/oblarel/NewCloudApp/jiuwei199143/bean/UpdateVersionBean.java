/*
 * Holds the result of an app update check: the latest build code, the download and skip URLs, the
 * version notes and several int switches that choose how the update is offered. The switches are
 * plain ints, and this class gives them no meaning.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class UpdateVersionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The build code is a string, so a numeric comparison with an installed build has to parse
         * it first.
         */
        private String latestBuildCode;
        private int forcedUpdate;
        private int selectUpdate;
        private String downloadUrl;
        private String skipUrl;
        private int upgrade_type;
        private int prompt_frequency;
        private int is_show_text;
        /**
         * Null when no notes were sent.
         */
        private List<String> versionDescs;

        public String getLatestBuildCode() {
            return latestBuildCode;
        }

        public int getForcedUpdate() {
            return forcedUpdate;
        }

        public int getSelectUpdate() {
            return selectUpdate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public int getUpgrade_type() {
            return upgrade_type;
        }

        public int getPrompt_frequency() {
            return prompt_frequency;
        }

        public int getIs_show_text() {
            return is_show_text;
        }

        public List<String> getVersionDescs() {
            return versionDescs;
        }
    }
}
