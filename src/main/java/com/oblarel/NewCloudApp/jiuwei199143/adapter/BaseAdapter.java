/*
 * A BaseQuickAdapter over strings with an empty convert, so no row is filled with its item. It
 * uses the library constructor that takes only the data list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BaseAdapter(@Nullable List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
