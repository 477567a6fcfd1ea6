/*
 * Wraps a list of MemberCardsBean entries under data, which is null until assigned.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class CouponCommonBean extends BaseBean {
    private List<MemberCardsBean> data;

    public List<MemberCardsBean> getData() {
        return data;
    }
}
