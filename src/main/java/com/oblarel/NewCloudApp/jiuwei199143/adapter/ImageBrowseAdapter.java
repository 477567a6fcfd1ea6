/*
 * Adapter over a list of strings with a caller-given row layout; convert is empty, so each row
 * shows only what its layout holds.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageBrowseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageBrowseAdapter(int layoutResId, List<String> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
    }
}
