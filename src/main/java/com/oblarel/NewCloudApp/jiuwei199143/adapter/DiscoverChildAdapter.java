package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;

import java.util.List;

/**
 * Cards of one tab of the alternative discover screen; the same cards as the article list.
 */
public class DiscoverChildAdapter extends ArticalListAdapter {

    public DiscoverChildAdapter(List<DiscoverMateriaBean.DataBean> data) {
        super(data);
    }
}
