/*
 * Models a classification response nested three levels deep: the outer bean holds DataBean,
 * DataBean holds a list of CategoryTwoBean groups, and each group holds its own list of
 * EffectNameBean entries. A group has an id and a name. Each entry repeats a group id beside its
 * own id and label, as in the sample where every entry carries brand_grade_id 0 under group 0. All
 * methods are plain field accessors, so no step here builds or checks that structure.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BrankClassifyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries only categoryTwo; a null value means the list was never set, while an empty list
     * means there are no groups.
     */
    public static class DataBean {
        private List<CategoryTwoBean> categoryTwo;

        public List<CategoryTwoBean> getCategoryTwo() {
            return categoryTwo;
        }

        public void setCategoryTwo(List<CategoryTwoBean> categoryTwo) {
            this.categoryTwo = categoryTwo;
        }

        public static class CategoryTwoBean {
            /**
             * brand_grade_id : 0
             * brand_grade_name : 功效
             * effect_name : [{"brand_effect_id":"0","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"1","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"2","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"3","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"4","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"5","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"6","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"7","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"8","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"9","brand_grade_id":"0","effect_name":"滋养脱发"},{"brand_effect_id":"10","brand_grade_id":"0","effect_name":"滋养脱发"}]
             */

            private String brand_grade_id;
            private String brand_grade_name;
            /**
             * In this class effect_name is a list of entries, but inside EffectNameBean the same
             * key is a single String label. The two levels share a key name but not a type.
             */
            private List<EffectNameBean> effect_name;

            public String getBrand_grade_id() {
                return brand_grade_id;
            }

            public void setBrand_grade_id(String brand_grade_id) {
                this.brand_grade_id = brand_grade_id;
            }

            public String getBrand_grade_name() {
                return brand_grade_name;
            }

            public void setBrand_grade_name(String brand_grade_name) {
                this.brand_grade_name = brand_grade_name;
            }

            public List<EffectNameBean> getEffect_name() {
                return effect_name;
            }

            public void setEffect_name(List<EffectNameBean> effect_name) {
                this.effect_name = effect_name;
            }

            /**
             * Each entry keeps its own brand_grade_id, and nothing ties it to the enclosing
             * CategoryTwoBean. Code that groups entries by id must therefore not assume the two
             * always match.
             */
            public static class EffectNameBean {
                /**
                 * brand_effect_id : 0
                 * brand_grade_id : 0
                 * effect_name : 滋养脱发
                 */

                private String brand_effect_id;
                private String brand_grade_id;
                private String effect_name;

                public String getBrand_effect_id() {
                    return brand_effect_id;
                }

                public void setBrand_effect_id(String brand_effect_id) {
                    this.brand_effect_id = brand_effect_id;
                }

                public String getBrand_grade_id() {
                    return brand_grade_id;
                }

                public void setBrand_grade_id(String brand_grade_id) {
                    this.brand_grade_id = brand_grade_id;
                }

                public String getEffect_name() {
                    return effect_name;
                }

                public void setEffect_name(String effect_name) {
                    this.effect_name = effect_name;
                }
            }
        }
    }
}
