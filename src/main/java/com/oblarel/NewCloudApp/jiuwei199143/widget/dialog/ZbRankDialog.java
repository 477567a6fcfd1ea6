/*
 * Shows a room's ranking for one room in a window docked at the bottom of the screen. Each entry's
 * score comes from getAll_price. On create it docks the window and posts the room id to the
 * ranking endpoint. The response fills three fixed slots with the first three entries and passes
 * ranks four onward to a RecyclerView adapter. Taps on the close icon reach onClick through the
 * generated binding, and onClick dismisses the dialog. The window takes the full app width and
 * three quarters of the app height.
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
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RankListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RankListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class ZbRankDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.rank_first_head)
    ImageView rankFirstHead;
    @BindView(R.id.rank_first_name)
    TextView rankFirstName;
    @BindView(R.id.rank_first_score)
    TextView rankFirstScore;
    @BindView(R.id.rank_second_head)
    ImageView rankSecondHead;
    @BindView(R.id.rank_second_name)
    TextView rankSecondName;
    @BindView(R.id.rank_second_score)
    TextView rankSecondScore;
    @BindView(R.id.rank_third_head)
    ImageView rankThirdHead;
    @BindView(R.id.rank_third_name)
    TextView rankThirdName;
    @BindView(R.id.rank_third_score)
    TextView rankThirdScore;
    @BindView(R.id.rank_list)
    RecyclerView rankList;
    /**
     * Room id sent as room_id with the ranking request. It is fixed at construction.
     */
    private String id;
    /**
     * Created only when more than three entries arrive.
     */
    private RankListAdapter rankListAdapter;

    /**
     * mActivity must implement HttpInterface, because getData casts it to that type.
     */
    public ZbRankDialog(Activity mActivity, String id) {
        super(mActivity);
        this.id = id;
    }


    @Override
    protected int initContentView() {
        return R.layout.dialog_zb_rank;
    }

    @Override
    protected void initCreateData() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);//显示的位置
        }
        // No close listener is set here, unlike in ZbInviteDialog. ZbRankDialog_ViewBinding
        // attaches one that calls onClick.
        getData();
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.getAppSize()[0];
        // Integer arithmetic, so the multiplication comes first. An app height of 2000 gives
        // 2000*3 = 6000, then 6000/4 = 1500.
        layoutParams.height = ScreenUtils.getAppSize()[1] * 3 / 4;
        return layoutParams;
    }

    private void getData() {
        HttpUtils.postDialog((HttpInterface) mActivity, Api.RANKING_LISTS, MapUtils.getInstance().put("room_id", id), RankListBean.class, new OKHttpListener<RankListBean>() {
            @Override
            public void onSuccess(RankListBean rankListBean) {
                // With an empty list nothing is filled, and the slots keep their layout defaults.
                if (rankListBean.getData().getLists().size() > 0) {
                    RankListBean.DataBean.ListsBean listsBean = rankListBean.getData().getLists().get(0);
                    GlideUtil.loadCircular(mActivity,listsBean.getWx_headimg(),rankFirstHead);
                    rankFirstName.setText(listsBean.getWx_nickname());
                    rankFirstScore.setText(listsBean.getAll_price());

                    // The second and third slots are filled independently, each only when that
                    // rank exists.
                    if (rankListBean.getData().getLists().size() > 1) {
                        RankListBean.DataBean.ListsBean listsBean2 = rankListBean.getData().getLists().get(1);
                        GlideUtil.loadCircular(mActivity,listsBean2.getWx_headimg(),rankSecondHead);
                        rankSecondName.setText(listsBean2.getWx_nickname());
                        rankSecondScore.setText(listsBean2.getAll_price());
                    }
                    if (rankListBean.getData().getLists().size() > 2) {
                        RankListBean.DataBean.ListsBean listsBean2 = rankListBean.getData().getLists().get(2);
                        GlideUtil.loadCircular(mActivity,listsBean2.getWx_headimg(),rankThirdHead);
                        rankThirdName.setText(listsBean2.getWx_nickname());
                        rankThirdScore.setText(listsBean2.getAll_price());
                    }
                    if (rankListBean.getData().getLists().size() > 3) {
                        // With 7 entries, subList(3, 7) passes entries 3 to 6 to the adapter. With
                        // 3 or fewer entries the list never receives an adapter.
                        rankListAdapter = new RankListAdapter(rankListBean.getData().getLists().subList(3, rankListBean.getData().getLists().size()));
                        rankList.setLayoutManager(new LinearLayoutManager(mActivity));
                        rankList.setAdapter(rankListAdapter);
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the close id is handled. Clicks from any other view fall through without effect.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }
}
