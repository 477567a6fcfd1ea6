/*
 * Response model whose data holds point figures and tip texts. Its field names match the
 * snake_case keys listed in its comments.
 */
package com.oblarel.NewCloudApp.jiuwei199143.base;

public class BossDialogBean extends BaseBean {
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;

    /**
     * Every value, including the numeric-looking points and the is_show_pop flag, is kept as a
     * String. Callers must parse them before comparing or doing arithmetic. A field that was never
     * set is null.
     */
    public static class DataBean {
        /**
         * points_num :
         * now_points :
         * target_points :
         * tips_text :
         */

        private String points_num;
        private String now_points;
        private String target_points;
        private String tips_text;

        public String getPoints_num() {
            return points_num;
        }


        public String getTeam_tips() {
            return team_tips;
        }

        public void setTeam_tips(String team_tips) {
            this.team_tips = team_tips;
        }

        /**
         * Declared after its accessors; the position has no effect, and it is read and written
         * through getTeam_tips and setTeam_tips.
         */
        private String team_tips;



        public void setPoints_num(String points_num) {
            this.points_num = points_num;
        }

        public String getNow_points() {
            return now_points;
        }

        public void setNow_points(String now_points) {
            this.now_points = now_points;
        }

        public String getTarget_points() {
            return target_points;
        }

        public void setTarget_points(String target_points) {
            this.target_points = target_points;
        }

        public String getTips_text() {
            return tips_text;
        }

        public void setTips_text(String tips_text) {
            this.tips_text = tips_text;
        }

        /**
         * is_show_pop : 1
         */

        private String is_show_pop;

        /**
         * The sample value is "1". It is returned as text, so a check must compare strings or
         * parse the value first.
         */
        public String getIs_show_pop() {
            return is_show_pop;
        }

        public void setIs_show_pop(String is_show_pop) {
            this.is_show_pop = is_show_pop;
        }
    }
}
