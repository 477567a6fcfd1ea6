/*
 * Opens at the bottom of the screen, as wide as the app and three fifths as tall, and on creation
 * posts the room id to the task list request. Only when the answer arrives does the list get its
 * layout manager and adapter. Choosing a task dismisses the dialog before passing the task type on
 * to the listener; the close button only dismisses.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ZbTaskAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ZbTaskBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

/**
 * Dialog at the bottom of the screen with the coupon tasks of one live room. A task's button
 * closes the dialog and reports the task type to the room: 1 chat, 2 like, 3 share.
 */
public class ZbTaskDialog extends BaseDialog {

    private final String roomId;
    /**
     * May be null; then choosing a task only closes the dialog.
     */
    private final ItemClickListener taskListener;

    /**
     * id is sent as "room_id" in the task list request.
     */
    public ZbTaskDialog(Activity mActivity, String id, ItemClickListener taskListener) {
        super(mActivity);
        this.roomId = id;
        this.taskListener = taskListener;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_zb_task;
    }

    @Override
    protected void initCreateData() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        findViewById(R.id.close).setOnClickListener(view -> dismiss());
        getData();
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams layoutParams) {
        // ScreenUtils.getAppSize() is read as {width, height}; the height is multiplied before the
        // integer division, so an app 1920 pixels high gives a 1152-pixel dialog.
        layoutParams.width = ScreenUtils.getAppSize()[0];
        layoutParams.height = ScreenUtils.getAppSize()[1] * 3 / 5;
        return layoutParams;
    }

    private void getData() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("room_id", roomId);
        // mActivity must implement HttpInterface, as the live room does.
        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_CARD_TASK_LIST, instance, ZbTaskBean.class, new OKHttpListener<ZbTaskBean>() {
            @Override
            public void onSuccess(ZbTaskBean bean) {
                // The list is set up only inside this callback, so it stays empty until onSuccess
                // runs.
                RecyclerView list = findViewById(R.id.list);
                list.setLayoutManager(new LinearLayoutManager(mActivity));
                list.setAdapter(new ZbTaskAdapter(bean.getData().getLists(), type -> {
                    // The dialog is dismissed first, so the room handles the task type with the
                    // dialog already closing.
                    dismiss();
                    if (taskListener != null) {
                        taskListener.click(type);
                    }
                }));
            }
        });
    }
}
