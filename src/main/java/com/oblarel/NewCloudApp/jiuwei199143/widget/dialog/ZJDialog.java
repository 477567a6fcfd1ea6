/*
 * Shows a closable, content-sized dialog listing entries fetched for one luck_id. initCreateData
 * wires the close button and attaches an adapter that starts with no data, then calls getData.
 * getData posts luck_id to GET_LUCK_MEMBER_INFO and appends the returned entries to the adapter.
 * The request runs once each time the content is created; closing only dismisses the dialog.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ZjListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ZhongJiangBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

public class ZJDialog extends BaseDialog {
    ImageView close;
    RecyclerView list;
    private String luck_id;
    private ZjListAdapter zjListAdapter;

    public ZJDialog(Activity context, String luck_id) {
        super(context);
        this.luck_id = luck_id;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_zj;
    }

    @Override
    protected void initCreateData() {
        close.setOnClickListener(view -> dismiss());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows appear only after the request succeeds.
        zjListAdapter = new ZjListAdapter(R.layout.zj_list_item, null);
        list.setAdapter(zjListAdapter);
        getData();
    }

    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("luck_id", luck_id);
        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_LUCK_MEMBER_INFO, mapUtils, ZhongJiangBean.class, new OKHttpListener<ZhongJiangBean>() {
            @Override
            public void onSuccess(ZhongJiangBean bean) {
                // addData appends, so the fetched rows are added after any rows already shown.
                zjListAdapter.addData(bean.getData());
            }
        });
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams width) {
        // Both sizes wrap the content, so the window is sized by its layout.
        width.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        width.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return width;
    }
}
