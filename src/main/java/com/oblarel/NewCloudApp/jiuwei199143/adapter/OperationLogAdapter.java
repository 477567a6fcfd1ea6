/*
 * Shows operation log groups; each row renders one list of entries through a nested
 * OperationItemAdapter, with an optional title above the first row.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OperationLogBean;

import java.util.List;

public class OperationLogAdapter extends BaseQuickAdapter<List<OperationLogBean.DataBean.ListsBean>, BaseViewHolder> {
    private OperationItemAdapter operationItemAdapter;
    private String title;
    private String type;

    /**
     * With this constructor type stays null, so the title never shows.
     */
    public OperationLogAdapter(List<List<OperationLogBean.DataBean.ListsBean>> data) {
        super(R.layout.adapter_operation_log, data);
    }

    /**
     * Read when row 0 binds, so set it before then or refresh that row afterwards.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public OperationLogAdapter(List<List<OperationLogBean.DataBean.ListsBean>> data, String type) {
        super(R.layout.adapter_operation_log, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<OperationLogBean.DataBean.ListsBean> item) {
        // An empty group skips every step, so a recycled row keeps the title and entries it showed
        // before.
        if (item.size() != 0) {
            // In this library setGone(id, true) makes the view visible, so the title shows only on
            // row 0 and only when type is "0".
            if (helper.getAdapterPosition() == 0 && "0".equals(type)) {
                helper.setGone(R.id.title, true);
                helper.setGone(R.id.title_line, true);
                helper.setText(R.id.title, title);
            } else {
                helper.setGone(R.id.title, false);
                helper.setGone(R.id.title_line, false);
            }
            RecyclerView list = helper.getView(R.id.list);
            list.setLayoutManager(new LinearLayoutManager(mContext));
            operationItemAdapter = new OperationItemAdapter(item);
            list.setAdapter(operationItemAdapter);
        }
    }
}
