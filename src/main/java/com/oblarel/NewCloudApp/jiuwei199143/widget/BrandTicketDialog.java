/*
 * Bottom-anchored, full-width dialog that lists a brand's coupons. The list has a get_lists
 * section and a use_lists section, each under its own title row, and ends with a final row of type
 * 5. getData posts the brand id and rebuilds the adapter list from the response. Collecting a
 * coupon posts its id and then reloads the whole list. Both requests cast the owning activity to
 * HttpInterface, so the dialog must be created from an activity that implements it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TicketDialogAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodTicketBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.ArrayList;

public class BrandTicketDialog extends BaseDialog {


    RecyclerView ticketList;
    TextView title;

    private TicketDialogAdapter ticketDialogAdapter;
    private String id;

    public BrandTicketDialog(Activity activity, String id) {
        super(activity);
        this.id = id;
        // Gravity is set here so the window sits at the bottom. getWidthHeight then makes it full
        // width, with a height that wraps its content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initCreateData() {

        // The adapter starts empty, and getData fills it when the response arrives.
        ticketDialogAdapter = new TicketDialogAdapter(new ArrayList<>());
        ticketList.setLayoutManager(new LinearLayoutManager(mActivity));
        ticketList.setAdapter(ticketDialogAdapter);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        getData();
        // The instanceof checks mean collect_button and use act only on coupon rows. confirm
        // simply closes the dialog.
        ticketDialogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BaseHolderBean bean = ticketDialogAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.collect_button:
                    if (bean instanceof GoodTicketBean.DataBean.GetListsBean) {
                        getTicket(((GoodTicketBean.DataBean.GetListsBean) bean).getId());
                    }
                    break;
                case R.id.confirm:
                    dismiss();
                    break;
                case R.id.use:
                    if (bean instanceof GoodTicketBean.DataBean.GetListsBean) {
                        GoodTicketBean.DataBean.GetListsBean data = (GoodTicketBean.DataBean.GetListsBean) bean;
                        // Jump type "1" only closes the dialog. Any other type navigates through
                        // SkipUtils with the jump value and leaves the dialog open. A null jump
                        // type throws here.
                        if (data.getJump_type().equals("1")) {
                            dismiss();
                        } else {
                            SkipBean skipBean = new SkipBean(data.getJump_value(), data.getJump_type());
                            SkipUtils.skipActivity(skipBean, mActivity);
                        }
                    }
                    break;
            }
        });
    }

    private void getTicket(String ticket_id) {

        MapUtils mapUtils = MapUtils.getInstance();
        // Both the brand id and the coupon id are posted with the request.
        mapUtils.put("brand_id", id);
        mapUtils.put("id", ticket_id);

        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_ACK_MEMBER_CARD, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                ToastUtil.toast(result.message);
                // After a successful collect the whole list is fetched again, so every row
                // reflects the server's current state.
                getData();
            }
        });

    }

    private void getData() {

        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("brand_id", id);

        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_AKC_CARD_LISTS, mapUtils, GoodTicketBean.class, new OKHttpListener<GoodTicketBean>() {
            @Override
            public void onSuccess(GoodTicketBean result) {
                // The backing list is cleared first, so each reload replaces the rows instead of
                // appending to them. The addData calls that follow refresh the view.
                ticketDialogAdapter.getData().clear();
                title.setText(result.getData().getHead_title());
                // Item types 3 and 4 are stamped on the two coupon lists before they are added, so
                // the adapter can tell them apart. Title rows use types 1 and 2, and the last row
                // uses type 5.
                result.getData().setGet_listsType(3);
                result.getData().setUse_listsType(4);
                // A section and its title row are added only when that list is non-empty. For
                // example, with two get_lists coupons and no use_lists coupons, the adapter holds
                // a type-1 title, two type-3 rows and then the type-5 row. A null list throws
                // here.
                if (result.getData().getGet_lists().size() > 0) {
                    GoodTicketBean.DataBean.TitleBean titleBean = new GoodTicketBean.DataBean.TitleBean(1, result.getData().getGet_title(), result.getData().getGet_desc());
                    ticketDialogAdapter.addData(titleBean);
                    ticketDialogAdapter.addData(result.getData().getGet_lists());
                }
                if (result.getData().getUse_lists().size() > 0) {
                    GoodTicketBean.DataBean.TitleBean titleBean = new GoodTicketBean.DataBean.TitleBean(2, result.getData().getUse_title(), result.getData().getUse_desc());
                    ticketDialogAdapter.addData(titleBean);
                    ticketDialogAdapter.addData(result.getData().getUse_lists());
                }
                // The type-5 row is added on every load, even when both lists are empty.
                ticketDialogAdapter.addData(new BaseHolderBean(5));
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_good_ticket;
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }
}
