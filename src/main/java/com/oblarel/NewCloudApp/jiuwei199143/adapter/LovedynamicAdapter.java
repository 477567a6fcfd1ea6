/*
 * Renders each PyqDetailsBean row by finding the PyqMessageView in the row layout and handing it
 * the whole bean, the fixed value 3 and the bean's member id, so all per-row drawing happens
 * inside that view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqDetailsBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PyqMessageView;

import java.util.List;

public class LovedynamicAdapter extends BaseQuickAdapter<PyqDetailsBean,BaseViewHolder> {

    public LovedynamicAdapter(int layoutResId, @Nullable List<PyqDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PyqDetailsBean item) {
        PyqMessageView mPyqMessageView=helper.getView(R.id.mPyqMessageView);
        mPyqMessageView.setMessager(item,3,item.getMember_id());
    }
}
