/*
 * Binds SendPyqActivity's view fields to the inflated layout by id and routes clicks on the play
 * icon, cancel and send views to its onClick. The constructor looks up each view, failing if a
 * required one is absent, and keeps the three clickable views so unbind can clear their listeners.
 * unbind nulls the fields and listeners, and it may be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.rong.imkit.ui.message.EmojiBoard;

public class SendPyqActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
     */
    private SendPyqActivity target;

    /**
     * Clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131362584;
    private View view2131363870;
    private View view2131364163;

    public SendPyqActivity_ViewBinding(SendPyqActivity target) {
        // Binds against the activity's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SendPyqActivity_ViewBinding(final SendPyqActivity target, View source) {
        this.target = target;

        View view;
        target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
        target.etSendPyq = Utils.findRequiredViewAsType(source, R.id.et_send_pyq, "field 'etSendPyq'", EditText.class);
        target.inputmEmojiBoard = Utils.findRequiredViewAsType(source, R.id.input_emoji_board, "field 'inputmEmojiBoard'", ImageView.class);
        target.ivVideoPicture = Utils.findRequiredViewAsType(source, R.id.iv_video_picture, "field 'ivVideoPicture'", ImageView.class);
        target.gvAddPicture = Utils.findRequiredViewAsType(source, R.id.gv_add_picture, "field 'gvAddPicture'", GridView.class);
        target.mEmojiBoard = Utils.findRequiredViewAsType(source, R.id.mEmojiBoard, "field 'mEmojiBoard'", EmojiBoard.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        // iv_pay is both a field and a click target, so it is found as a plain view first and then
        // cast.
        view = Utils.findRequiredView(source, R.id.iv_pay, "field 'ivPay' and method 'onClick'");
        target.ivPay = Utils.castView(view, R.id.iv_pay, "field 'ivPay'", ImageView.class);
        view2131362584 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before passing the view to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvT1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tvT1'", TextView.class);
        // Cancel and send have no field; only their listeners are set.
        view = Utils.findRequiredView(source, R.id.tv_cancel_send, "method 'onClick'");
        view2131363870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_pyq, "method 'onClick'");
        view2131364163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendPyqActivity target = this.target;
        // A second call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImmersionTitleView = null;
        target.etSendPyq = null;
        target.inputmEmojiBoard = null;
        target.ivVideoPicture = null;
        target.gvAddPicture = null;
        target.mEmojiBoard = null;
        target.mTagFlowLayout = null;
        target.rlVideo = null;
        target.ivPay = null;
        target.llShow = null;
        target.view = null;
        target.tvT1 = null;

        // Removing the listeners stops the views from holding the activity through them.
        view2131362584.setOnClickListener(null);
        view2131362584 = null;
        view2131363870.setOnClickListener(null);
        view2131363870 = null;
        view2131364163.setOnClickListener(null);
        view2131364163 = null;
    }
}
