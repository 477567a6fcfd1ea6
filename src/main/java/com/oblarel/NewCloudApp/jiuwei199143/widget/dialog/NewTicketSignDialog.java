/*
 * Shows the activity gift entries passed in as a vertical list, with a confirm button that only
 * closes the dialog. The constructor keeps the list reference. initCreateData, run after the base
 * dialog inflates dialog_new_ticket_sign, hands that same list to NewTicketSignAdapter, so its
 * contents at that moment are what is shown.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewTicketSignAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;

import java.util.List;

public class NewTicketSignDialog extends BaseDialog {
    TextView confirm;
    RecyclerView list;

    private NewTicketSignAdapter newTicketSignAdapter;
    /**
     * Kept as given, not copied; the adapter receives this exact reference.
     */
    private List<SubmitNewBean.ActivityGiftListBean> data;


    public NewTicketSignDialog(Activity activity, List<SubmitNewBean.ActivityGiftListBean> data) {
        super(activity);
        this.data = data;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_new_ticket_sign;
    }

    @Override
    protected void initCreateData() {
        confirm.setOnClickListener(v -> dismiss());
        // Uses mActivity from BaseDialog as the layout manager's context.
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        newTicketSignAdapter = new NewTicketSignAdapter(data);
        list.setAdapter(newTicketSignAdapter);
    }
}
