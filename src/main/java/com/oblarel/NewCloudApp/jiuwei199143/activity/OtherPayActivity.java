/*
 * Shows the details of a single payment order in a list, and lets the user share any row through a
 * share popup. The order number arrives in the launch intent and is sent as the lookup key for one
 * request, whose answer fills the list adapter. The header and back buttons either close the
 * screen or open the order list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OPAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OPPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;

public class OtherPayActivity extends BaseActivity {

    /**
     * Filled in initData from the "orderno" extra and later sent as "pay_order_num"; it stays null
     * if the activity was started without that extra.
     */
    private String orderNO;

    @BindView(R.id.list)
    RecyclerView list;
    private OPAdapter opAdapter;

    /**
     * Puts the number under the key "orderno", which initData reads back, so the two keys must
     * stay identical.
     */
    public static void startActivity(Context context, String orderNo) {
        Intent intent = new Intent(context, OtherPayActivity.class);
        intent.putExtra("orderno", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Opens the order list with orderType 0 rather than returning to a previous screen.
        findViewById(R.id.title_right).setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, OrderActivity.class);
            intent.putExtra("orderType", 0);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        orderNO = getIntent().getStringExtra("orderno");
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled by getData; tapping a row's share action copies
        // that row's share title, text, icon and link into a ShareBean and shows the popup
        // anchored to the list.
        opAdapter = new OPAdapter(new ArrayList<>(), bean -> {
            ShareBean shareBean = new ShareBean();
            shareBean.setDescription(bean.getShare_content());
            shareBean.setImageUrl(bean.getShare_icon());
            shareBean.setShareUrl(bean.getShare_url());
            shareBean.setTitle(bean.getShare_title());
            SharePopwindow pw = new SharePopwindow(mActivity, shareBean, 3);
            pw.show(list);
        });
        list.setAdapter(opAdapter);
        // Called only after the adapter exists, because the success callback adds rows to
        // opAdapter directly.
        getData();
    }

    private void getData() {
        HttpUtils.postDialog(this, Api.GET_ORDER_INFO, MapUtils.getInstance()
                .put("pay_order_num", orderNO), OPPackage.class, new OKHttpListener<OPPackage>() {
            @Override
            public void onSuccess(OPPackage response) {
                // The order object is tagged with holder type 1 and added first, so it sits above
                // its product_info rows, which are appended after it.
                response.getData().holderType = 1;
                opAdapter.addData(response.getData());
                opAdapter.addData(response.getData().getProduct_info());
            }
        });
    }




    @Override
    public int setContentViewId() {
        return R.layout.activity_other_pay;
    }
}
