/*
 * Dialog that shows a group-buy's progress and participants and shares its link. initCreateData
 * builds one ShareBean from the data and uses it for both share buttons. It then fills the title,
 * the progress text and the countdown. Last, it lays out a grid of participant slots sized to the
 * speed number.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TuanGroupAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ShareUtlis;

import java.util.ArrayList;
import java.util.List;

public class TuanShareDialog extends BaseDialog {
    private TuanDataBean data;

    public TuanShareDialog(Activity activity, TuanDataBean data) {

        super(activity);
        this.data = data;
    }

    @Override
    protected int initContentView() {
        return R.layout.tuan_share_dialog;
    }

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.pyq)
    TextView pyq;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.countWidget)
    DaoJiShiViewMillisecond countWidget;
    @BindView(R.id.jieShu)
    TextView jieShu;

    private TuanGroupAdapter tuanGroupAdapter;

    @Override
    protected void initCreateData() {
        ShareBean shareBean = new ShareBean();
        shareBean.setImageUrl(data.getData().getProduct_logo());
        shareBean.setShareUrl(data.getData().getUrl());
        shareBean.setTitle(data.getData().getShare_title());
        shareBean.setDescription(data.getData().getActivity_name());

        close.setOnClickListener(view -> dismiss());
        // Both share buttons pass the same ShareBean and differ only in the channel argument they
        // give ShareUtlis.
        wx.setOnClickListener(view -> ShareUtlis.shareLink(mActivity, 3, shareBean, null));
        pyq.setOnClickListener(view -> ShareUtlis.shareLink(mActivity, 4, shareBean, null));

        // The number inserted is speed number minus surplus number; for example, 5 and 2 give "3".
        title.setText(OtherUtils.getFormatContent("%s", data.getData().getJoin_title(), (data.getData().getTuan_speed().getSpeed_numberValue() - data.getData().getTuan_speed().getSpeed_surplus_numberValue()) + ""));
        jieShu.setText(data.getData().getTuan_speed().getSpeed_progress());

        countWidget.setTextSize(13);
        countWidget.setColor(R.color.c_999999);
        countWidget.setData(data.getData().getTuan_speed().getSpeed_time(), null);
        countWidget.setHaoMiaoVisible();

        TuanDataBean.DataBean.TuanSpeedBean tuanSpeedBean = data.getData().getTuan_speed();


        // The copy is padded with empty BaseHolderBean entries, or cut down, so the slot count
        // equals the speed number. For example, 5 needed with 2 joined gives the 2 users plus 3
        // blanks, while 7 joined keeps the first 5.
        List<BaseHolderBean> targets = new ArrayList<>(tuanSpeedBean.getPartin_user());
        if (targets.size() < tuanSpeedBean.getSpeed_numberValue()) {
            int blankItems = tuanSpeedBean.getSpeed_numberValue() - targets.size();
            for (int i = 0; i < blankItems; i++) {
                targets.add(new BaseHolderBean());
            }
        } else {
            targets = targets.subList(0, tuanSpeedBean.getSpeed_numberValue());
        }
        // At most five columns; fewer than five slots all sit on one row, so 3 slots give 3
        // columns.
        int spanCount = Math.min(targets.size(), 5);
        list.setLayoutManager(new GridLayoutManager(mActivity, spanCount));

        // Each item is a fifth of three quarters of the app width minus 25dp. For example, 1080px
        // at 3x gives (810 − 75) / 5 = 147px, and this width stays fixed even when fewer columns
        // are used.
        int itemWidth = ((ScreenUtils.getAppSize()[0] * 3) / 4 - ScreenUtils.dpToPx(25)) / 5;
        tuanGroupAdapter = new TuanGroupAdapter(targets, itemWidth);
        list.setAdapter(tuanGroupAdapter);
    }
}
