/*
 * Shows SendDataBean category entries in a list, giving every row a new NewTicketHolder whatever
 * view type is passed in.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.NewTicketHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SendDataBean;

public class NewTicketAdapter extends BaseListAdapter<SendDataBean.DataBean.CategoryDataBean> {
    @Override
    protected IViewHolder<SendDataBean.DataBean.CategoryDataBean> createViewHolder(int viewType) {
        return new NewTicketHolder();
    }
}
