/*
 * Holds the data for YeJiDetailAdapter's type 1 row: the rule list, whose first element feeds the
 * nested rule list; the year sale points, shown as text; and the tab data, whose lists drive the
 * tab strip. It is plain fields with getters and setters.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.YejiDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudStoreTabBean;

import java.util.List;

public class YejiBannerBean extends BaseHolderBean {
 private   List<YejiDetailBean.DataBean.RuleListBean> rule_list;

    public List<YejiDetailBean.DataBean.RuleListBean> getRule_list() {
        return rule_list;
    }

    public void setRule_list(List<YejiDetailBean.DataBean.RuleListBean> rule_list) {
        this.rule_list = rule_list;
    }

    public int getYear_sale_points() {
        return year_sale_points;
    }

    public void setYear_sale_points(int year_sale_points) {
        this.year_sale_points = year_sale_points;
    }

    public CloudStoreTabBean.DataBean getListsBean() {
        return listsBean;
    }

    public void setListsBean(CloudStoreTabBean.DataBean listsBean) {
        this.listsBean = listsBean;
    }

    private  int    year_sale_points;
    private  CloudStoreTabBean.DataBean listsBean;


}
