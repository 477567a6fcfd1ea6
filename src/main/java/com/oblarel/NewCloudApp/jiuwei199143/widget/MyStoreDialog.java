/*
 * Dialog that shows a title above a scrolling list of strings and closes from a close icon. The
 * constructor only stores the title and list. initCreateData hands them to the views close, list
 * and title, which MyStoreDialog_ViewBinding fills, so those views must be bound before it runs.
 * The window size comes from getWidthHeight, and the layout comes from initContentView.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BaseRuleAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class MyStoreDialog extends BaseDialog {
    private BaseRuleAdapter baseRuleAdapter;
    /**
     * These view fields are package-private, not private, so the binding class in the same package
     * can assign and clear them.
     */
    ImageView close;
    RecyclerView list;
    TextView title;
    private List<String> content;
    private String titleStr;//标题

    public MyStoreDialog(Activity mActivity,String title,List<String> list){
        super(mActivity);
        this.titleStr = title;
        this.content = list;
    }
    @Override
    protected void initCreateData() {

        // Dismissal is only wired here, so the close icon does nothing until initCreateData has
        // run.
        close.setOnClickListener(view -> {
            dismiss();
        });
        baseRuleAdapter = new BaseRuleAdapter(content);
        // A RecyclerView lays out no rows without a layout manager, so this must be set for the
        // list to appear; rows stack vertically.
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(baseRuleAdapter);
        title.setText(titleStr);
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams windowManager) {
        // Width is three quarters of the screen width in pixels, so 1080 px gives 810 px. Height
        // is fixed at 375 dp converted to pixels, however many strings the list holds.
        windowManager.width = MyApplication.mApp.getResources().getDisplayMetrics().widthPixels*3/4;
        windowManager.height = ScreenUtils.dpToPx(375);
        return windowManager;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_my_store;
    }
}
