/*
 * Builds one progress row per promotion stage from TeamPromotionBean.DataBean items. For each
 * item, convert hides the divider on the last row and gives the bar a node list that ends at the
 * total. It then shows either the finished block or the not-finished block, coloured from the
 * item's colour strings. The data field is the same list given to the base class and is used only
 * to find the last row.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamItemBarBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamPromotionBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.NodeNumTeamProgressBar;

import java.util.ArrayList;
import java.util.List;

public class TeamProgressAdapter extends BaseQuickAdapter<TeamPromotionBean.DataBean, BaseViewHolder> {

    private List<TeamPromotionBean.DataBean> data;

    public TeamProgressAdapter(int layoutResId, @Nullable List<TeamPromotionBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamPromotionBean.DataBean item) {
        // A null or empty list skips the divider step; otherwise the divider is hidden only when
        // this row's position equals the last index, for example position 2 with 3 items.
        if (data != null && data.size() > 0) {
            int pos = helper.getPosition();
            View viewLine = helper.getView(R.id.view_line);
            if (pos == data.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }

        NodeNumTeamProgressBar progressBar = helper.getView(R.id.direct_progressbar);

        List<TeamItemBarBean> listBean = new ArrayList<>();
        // A stage node comes before the total only when stage_nums is positive: stage_nums 50,
        // total 100 and unit 人 give the nodes (50, "50人") and (100, "100人"), while stage_nums 0
        // gives only the total node.
        if (item.getStage_nums() > 0) {
            listBean.add(new TeamItemBarBean(item.getStage_nums(), item.getStage_nums() + item.getUnit()));
        }
        listBean.add(new TeamItemBarBean(item.getTotal(), item.getTotal() + item.getUnit()));
        progressBar.setNodeDatas(1, item.getCurrent_nums(), listBean);

        LinearLayout llFinishLayout = helper.getView(R.id.ll_finish_layout);
        View viewFinish = helper.getView(R.id.view_finish);
        TextView tvFinishTitle = helper.getView(R.id.tv_finish_title);

        LinearLayout llNotFinishLayout = helper.getView(R.id.ll_not_finish_layout);
        View viewNotFinish = helper.getView(R.id.view_not_finish);
        TextView tvUnAccomplishedText = helper.getView(R.id.tv_not_finish_unaccomplished_text);
        TextView tvUnFinishNum = helper.getView(R.id.tv_not_finish_num);
        TextView tvNotFinishUnit = helper.getView(R.id.tv_not_finish_unit);
        // Finished means current_nums exactly equals total; any other count, above or below, takes
        // the not-finished branch.
        if (item.getTotal() == item.getCurrent_nums()) {//已完成
            llFinishLayout.setVisibility(View.VISIBLE);
            llNotFinishLayout.setVisibility(View.GONE);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // complete_color must be a colour string such as #RRGGBB; the same holds for
            // show_color below.
            viewFinish.setBackgroundColor(Color.parseColor(item.getComplete_color()));
            tvFinishTitle.setTextColor(Color.parseColor(item.getComplete_color()));
            tvFinishTitle.setText(item.getComplete_text());
            progressBar.setProgressColor(item.getComplete_color());
        } else {//未完成
            llFinishLayout.setVisibility(View.GONE);
            llNotFinishLayout.setVisibility(View.VISIBLE);
            viewNotFinish.setBackgroundColor(Color.parseColor(item.getShow_color()));
            tvUnFinishNum.setTextColor(Color.parseColor(item.getShow_color()));
            tvUnAccomplishedText.setText(item.getUnaccomplished_text());
            // residue_nums is shown as it arrives; this code does not derive it from total and
            // current_nums.
            tvUnFinishNum.setText(item.getResidue_nums() + "");
            tvNotFinishUnit.setText(item.getUnit());
            progressBar.setProgressColor(item.getShow_color());
        }
    }
}
