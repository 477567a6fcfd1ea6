/*
 * Bottom sheet listing the coupons for one product in a get section and a use section, each with
 * its own header. getData asks the server for both lists and rebuilds the adapter rows. getTicket
 * posts a coupon's id and, on success, toasts the server message and calls getData again. Row
 * buttons claim a coupon, close the dialog, or navigate through SkipUtils.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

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

public class GoodTicketDialog extends BaseDialog {

    RecyclerView ticketList;

    TextView title;


    /**
     * The product id sent with both requests. It is not the coupon id, which getTicket receives as
     * id1.
     */
    private String id;

    private TicketDialogAdapter ticketDialogAdapter;

    public GoodTicketDialog(Activity activity, String id) {
        super(activity);

        this.id = id;

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initCreateData() {
        // The adapter starts empty, and rows arrive only when getData's request succeeds.
        ticketDialogAdapter = new TicketDialogAdapter(new ArrayList<>());
        ticketList.setLayoutManager(new LinearLayoutManager(mActivity));
        ticketList.setAdapter(ticketDialogAdapter);

        findViewById(R.id.close).setOnClickListener(view -> dismiss());

        getData();

        ticketDialogAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            BaseHolderBean baseHolderBean = ticketDialogAdapter.getItem(position);

            int id1 = view.getId();
            if (id1 == R.id.collect_button) {
                // Only GetListsBean rows can claim; header and footer rows fail this instanceof
                // check and are ignored.
                if (baseHolderBean instanceof GoodTicketBean.DataBean.GetListsBean) {
                    getTicket(((GoodTicketBean.DataBean.GetListsBean) baseHolderBean).getId());
                }

            } else if (id1 == R.id.confirm) {
                // The confirm id closes the dialog for whichever row sent it, with no type check.
                dismiss();

            } else if (id1 == R.id.use) {
                if (baseHolderBean instanceof GoodTicketBean.DataBean.GetListsBean) {
                    GoodTicketBean.DataBean.GetListsBean getListsBean = (GoodTicketBean.DataBean.GetListsBean) baseHolderBean;

                    // jump_type "1" only closes the dialog. Any other type is passed with
                    // jump_value to SkipUtils, and the dialog stays open.
                    if (getListsBean.getJump_type().equals("1")) {
                        dismiss();
                    } else {
                        SkipUtils.skipActivity(new SkipBean(getListsBean.getJump_value(),getListsBean.getJump_type()),mActivity);
                    }
                }
            }
        });
    }

    private void getTicket(String id1) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("product_id",id);
        mapUtils.put("id",id1);

        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_MEMBER_CARD, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                ToastUtil.toast(data.message);

                // After a claim, both sections are reloaded from the server rather than the tapped
                // row being edited.
                getData();
            }
        });
    }

    private void getData() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("product_id",id);

        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_MEMBER_CARD_LISTS, mapUtils, GoodTicketBean.class, new OKHttpListener<GoodTicketBean>() {
            @Override
            public void onSuccess(GoodTicketBean data) {
                // Old rows are dropped first, so repeated calls after each claim do not duplicate
                // sections.
                ticketDialogAdapter.getData().clear();

                title.setText(data.getData().getHead_title());

                data.getData().setGet_listsType(3);
                data.getData().setUse_listsType(4);

                // A section and its header are added only when its list is non-empty. Example: 2
                // get coupons and no use coupons give header type 1, then 2 coupons, then the
                // type-5 row, for 4 rows.
                if (data.getData().getGet_lists().size() > 0) {
                    GoodTicketBean.DataBean.TitleBean titleBean = new GoodTicketBean.DataBean.TitleBean(1,data.getData().getGet_title(),data.getData().getGet_desc());
                    ticketDialogAdapter.addData(titleBean);
                    ticketDialogAdapter.addData(data.getData().getGet_lists());
                }
                if (data.getData().getUse_lists().size() > 0) {
                    GoodTicketBean.DataBean.TitleBean titleBean = new GoodTicketBean.DataBean.TitleBean(2,data.getData().getUse_title(),data.getData().getUse_desc());
                    ticketDialogAdapter.addData(titleBean);
                    ticketDialogAdapter.addData(data.getData().getUse_lists());
                }

                // The type-5 row is appended even when both lists are empty, and then it is the
                // adapter's only row.
                ticketDialogAdapter.addData(new BaseHolderBean(5));

            }
        });
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams layoutParams) {
        // Full width, with the height wrapping the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        return layoutParams;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_good_ticket;
    }
}
