/*
 * Carries the product list from CloudSellBean on its own, reusing
 * CloudSellBean.DataBean.ProductRankInfoBean inside a BaseHolderBean subclass, so the list can be
 * held apart from the monthly totals.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class CloudSellProductPackage extends BaseHolderBean {
    private List<CloudSellBean.DataBean.ProductRankInfoBean> product_rank_info;

    public List<CloudSellBean.DataBean.ProductRankInfoBean> getProduct_rank_info() {
        return product_rank_info;
    }

    public void setProduct_rank_info(List<CloudSellBean.DataBean.ProductRankInfoBean> product_rank_info) {
        this.product_rank_info = product_rank_info;
    }
}
