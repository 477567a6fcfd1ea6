/*
 * Shows the invitation ranking for one room in a window docked at the bottom of the screen. On
 * create it docks the window, posts the room id to the invitation ranking endpoint and wires the
 * close icon to dismiss. The response fills three fixed slots with the first three entries, hands
 * any later entries to a list adapter, and sets the reward title. getWidthHeight sizes the window
 * to the full app width and three quarters of the app height.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.InviteAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InviteBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class ZbInviteDialog extends BaseDialog {
    @BindView(R.id.reward_sign)
    TextView rewardSign;
    @BindView(R.id.first_head)
    ImageView firstHead;
    @BindView(R.id.first_name)
    TextView firstName;
    @BindView(R.id.first_invite)
    TextView firstInvite;
    @BindView(R.id.second_head)
    ImageView secondHead;
    @BindView(R.id.second_name)
    TextView secondName;
    @BindView(R.id.second_invite)
    TextView secondInvite;
    @BindView(R.id.third_head)
    ImageView thirdHead;
    @BindView(R.id.third_name)
    TextView thirdName;
    @BindView(R.id.third_invite)
    TextView thirdInvite;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.close)
    ImageView close;
    /**
     * Room id sent as room_id with the ranking request. It is fixed at construction.
     */
    private String roomId;
    /**
     * Created only when the response holds more than three entries, and stays null otherwise.
     */
    private InviteAdapter inviteAdapter;

    /**
     * getData casts the activity to HttpInterface, so the activity must implement that interface
     * or the request throws ClassCastException.
     */
    public ZbInviteDialog(Activity mActivity, String id) {
        super(mActivity);
        this.roomId = id;
    }
    @Override
    protected int initContentView() {
        return R.layout.dialog_zv_invitate;
    }
    @Override
    protected void initCreateData() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);//显示的位置
        }
        getData();
        // The close icon is wired here in code. ZbRankDialog does it differently: its binding
        // routes close taps to onClick.
        close.setOnClickListener(view -> dismiss());
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.getAppSize()[0];
        // Multiplies before dividing so integer division keeps precision. An app height of 1920
        // gives 1920*3 = 5760, then 5760/4 = 1440; 3/4 evaluated alone would be 0.
        layoutParams.height = ScreenUtils.getAppSize()[1]*3/4;
        return layoutParams;
    }

    private void getData() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("room_id", roomId);
        HttpUtils.postDialog((HttpInterface) mActivity, Api.INVITATION_RANKING_LISTS, instance, InviteBean.class, new OKHttpListener<InviteBean>() {
            @Override
            public void onSuccess(InviteBean rankListBean) {
                // An empty list leaves all three slots at their layout defaults, and the reward
                // title below is still set.
                if (rankListBean.getData().getLists().size() > 0) {
                    InviteBean.DataBean.ListsBean listsBean = rankListBean.getData().getLists().get(0);
                    GlideUtil.loadCircular(mActivity,listsBean.getWx_headimg(),firstHead);
                    firstName.setText(listsBean.getWx_nickname());
                    firstInvite.setText(listsBean.getAll_people());

                    // Each later slot is filled only if that rank exists. With two entries, the
                    // first and second slots are filled and the third is left untouched.
                    if (rankListBean.getData().getLists().size() > 1) {
                        InviteBean.DataBean.ListsBean listsBean2 = rankListBean.getData().getLists().get(1);
                        GlideUtil.loadCircular(mActivity,listsBean2.getWx_headimg(),secondHead);
                        secondName.setText(listsBean2.getWx_nickname());
                        secondInvite.setText(listsBean2.getAll_people());
                    }
                    if (rankListBean.getData().getLists().size() > 2) {
                        InviteBean.DataBean.ListsBean listsBean2 = rankListBean.getData().getLists().get(2);
                        GlideUtil.loadCircular(mActivity,listsBean2.getWx_headimg(),thirdHead);
                        thirdName.setText(listsBean2.getWx_nickname());
                        thirdInvite.setText(listsBean2.getAll_people());
                    }
                    if (rankListBean.getData().getLists().size() > 3) {
                        // Ranks four onward go to the list. With 5 entries, subList(3, 5) holds
                        // indices 3 and 4. subList is a view backed by the response list, not a
                        // copy.
                        inviteAdapter = new InviteAdapter(rankListBean.getData().getLists().subList(3, rankListBean.getData().getLists().size()));
                        list.setLayoutManager(new LinearLayoutManager(mActivity));
                        list.setAdapter(inviteAdapter);
                    }
                }
                // Sets the product title with a run of trailing spaces appended. This runs whether
                // or not the ranking list was empty.
                rewardSign.setText(rankListBean.getData().getProduct_title()+"                               ");
            }
        });

    }
}
