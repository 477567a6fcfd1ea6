/*
 * Shows a centered dialog listing a brand's tickets and lets the user collect one or jump to where
 * it is used. initCreateData wires the RecyclerView and adapter, then calls getData, whose success
 * handler clears the list, sets the title, shows the dialog and adds the items, so the dialog only
 * appears once a list response succeeds. Collecting an item calls getTicket, which posts the brand
 * id and ticket id and, on success, reloads through getData. Both requests cast mActivity to
 * HttpInterface, so the host activity must implement it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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

public class BrandTicketDialog2 extends BaseDialog {
    private TicketDialogAdapter ticketDialogAdapter;
    @BindView(R.id.ticket_list)
    RecyclerView ticketList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.confirm)
    ImageView confirm;
    /**
     * Brand id from the caller, sent as brand_id by both requests; getTicket's own id parameter is
     * the ticket's id instead.
     */
    private String id;

    public BrandTicketDialog2(Activity activity, String id) {
        super(activity);
        this.id = id;
        // The window can be null, so centering is guarded.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

    }

    protected void initCreateData() {
        // The adapter starts empty so the list can render before the response arrives.
        ticketDialogAdapter = new TicketDialogAdapter(new ArrayList<>());
        ticketList.setLayoutManager(new LinearLayoutManager(mActivity));
        ticketList.setAdapter(ticketDialogAdapter);
        getData();
        // Child clicks are dispatched by the clicked view's id; for collect and use, items that
        // are not GetListsBean entries are ignored.
        ticketDialogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BaseHolderBean data = ticketDialogAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.collect_button:
                    if (data instanceof GoodTicketBean.DataBean.GetListsBean) {
                        getTicket(((GoodTicketBean.DataBean.GetListsBean) data).getId());
                    }
                    break;
                case R.id.use:
                    if (data instanceof GoodTicketBean.DataBean.GetListsBean) {
                        GoodTicketBean.DataBean.GetListsBean data1 = (GoodTicketBean.DataBean.GetListsBean) data;
                        // A jump type of "1" only closes the dialog; any other type hands
                        // jump_value and jump_type to SkipUtils and leaves the dialog open.
                        if (data1.getJump_type().equals("1")) {
                            dismiss();
                        } else {
                            SkipUtils.skipActivity(new SkipBean(data1.getJump_value(), data1.getJump_type()), mActivity);
                        }

                    }
                    break;
                // The confirm id is handled for item children here and for the header image below;
                // both only dismiss.
                case R.id.confirm:
                    dismiss();
                    break;
            }
        });
        confirm.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void getTicket(String id) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("brand_id", this.id);
        instance.put("id", id);
        // On success the server message is toasted and the whole list is fetched again so the
        // collected item shows its new state.
        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_ACK_MEMBER_CARD, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                ToastUtil.toast(response.message);
                getData();
            }
        });
    }


    private void getData() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("brand_id", this.id);
        // The list request sends the brand id with popup set to 1.
        instance.put("popup", 1);
        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_AKC_CARD_LISTS, instance, GoodTicketBean.class, new OKHttpListener<GoodTicketBean>() {
            @Override
            public void onSuccess(GoodTicketBean response) {
                // Clearing first keeps a reload, such as the one after collecting, from appending
                // duplicate rows.
                ticketDialogAdapter.getData().clear();
                ticketDialogAdapter.notifyDataSetChanged();
                title.setText(response.getData().getPopup_title());
                // show() runs on every successful load; on a dialog that is already showing,
                // Dialog.show() does not open a second one.
                show();
                // An empty list leaves the adapter cleared; only a non-empty list goes through
                // setGet_listsType2(6, 7) before being added.
                if (response.getData().getGet_lists().size() > 0) {
                    response.getData().setGet_listsType2(6, 7);
                    ticketDialogAdapter.addData(response.getData().getGet_lists());
                }
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_good_ticket2;
    }


}
