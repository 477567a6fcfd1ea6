/*
 * Shows each string of the list as one adapter_update_content row, with the string placed
 * unchanged in the content text view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import java.util.List;

public class UpdateContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UpdateContentAdapter(List< String> data) {
        super(R.layout.adapter_update_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content,item);
    }

}
