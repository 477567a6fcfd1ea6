/*
 * Binds a nested task list in three layouts: a gift header (1), a task-condition row with a
 * progress bar counting toward a goal (0), and a today-task row showing points earned against
 * points available (2). Each case casts the row to its own bean class and reads the button color
 * and text from it. The button is wired only when is_click_button is "1"; otherwise its listener
 * is cleared so a recycled view keeps no old handler. TaskDetailAdapter fills instances of this
 * adapter for both task cards and progress cards.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OperationLogActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskProgressBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.FastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class TaskGiftAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {


    public TaskGiftAdapter(List<BaseHolderBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_task_gift_item);
        addItemType(0, R.layout.adapter_task_gift_item0);
        addItemType(2, R.layout.adapter_task_gift_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // The cover and button exist in all three layouts, so they are fetched before the type
        // switch.
        ImageView cover = helper.getView(R.id.cover);
        CardView button = helper.getView(R.id.button);

        switch (helper.getItemViewType()) {
            case 1:
                TaskGiftBean.DataBean.GiftDataBean giftData = ((TaskGiftBean.DataBean.GiftDataBean) item);
                GlideUtil.loadRadiusImg(mContext,giftData.getGift_img(),cover,4);
                helper.setText(R.id.name, giftData.getGift_name());
                helper.setText(R.id.describe, giftData.getGift_desc());
                helper.setText(R.id.button_text, giftData.getButton_tips());
                // Color.parseColor throws on a malformed color string, so the bean must carry a
                // value such as "#RRGGBB".
                button.setCardBackgroundColor(Color.parseColor(giftData.getButton_color()));


                if (giftData.getIs_click_button().equals("1")) {
                    helper.addOnClickListener(R.id.button);
                    helper.getView(R.id.button).setOnClickListener(v -> {
                        // A second tap within 1000 ms is ignored, so one press opens one gift
                        // popup.
                        if (FastUtil.isFastClick("button", 1000)) {
                            return;
                        }
                        PopMananger.getInstance().showGetGiftPop((Activity) mContext, giftData.getId());
                    });
                } else {
                    helper.getView(R.id.button).setOnClickListener(null);
                }
                break;
            case 0:
                TaskGiftBean.DataBean.TaskGiftListsBean task_gift_lists = (TaskGiftBean.DataBean.TaskGiftListsBean) item;
                // The divider is hidden only on the last row; setVisible(false) keeps its space,
                // while setGone(true) shows it.
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setVisible(R.id.gray_line, false);
                } else {
                    helper.setGone(R.id.gray_line, true);
                }
                GlideUtil.loadCircular(mContext, task_gift_lists.getTask_img(), cover);
                helper.setText(R.id.name, task_gift_lists.getCondition_desc());
                helper.setText(R.id.button_text, task_gift_lists.getButton_tips());
                helper.setText(R.id.total, task_gift_lists.getComplete_value());
                // Shows progress as complete over condition, e.g. "3" next to "/5".
                helper.setText(R.id.all, "/" + task_gift_lists.getCondition_value());
                button.setCardBackgroundColor(Color.parseColor(task_gift_lists.getButton_color()));


                // The detail link appears only when is_show_tips is "1", and it opens the
                // operation log with type "3" for this condition's id.
                if (task_gift_lists.getIs_show_tips().equals("1")) {
                    helper.setVisible(R.id.detail, true);
                    helper.getView(R.id.detail).setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, OperationLogActivity.class);
                        intent.putExtra("id", task_gift_lists.getId());
                        intent.putExtra("type", "3");
                        mContext.startActivity(intent);
                    });
                } else {
                    helper.setVisible(R.id.detail, false);
                }
                if (task_gift_lists.getIs_click_button().equals("1")) {
                    helper.getView(R.id.button).setOnClickListener(v -> SkipUtils.skipActivity(new SkipBean(task_gift_lists.getJump_value(), task_gift_lists.getJump_type()), (Activity) mContext));
                } else {
                    helper.getView(R.id.button).setOnClickListener(null);
                }
                ProgressBar progress = helper.getView(R.id.progress);
                // The max needs an integer condition. A blank complete value is written back to
                // the bean as "0" so the float parse succeeds, but the text set above still shows
                // the blank. Example: "2.7" of "5" draws 2.
                progress.setMax(Integer.parseInt(task_gift_lists.getCondition_value()));
                if (StringUtils.isBlank(task_gift_lists.getComplete_value()))
                    task_gift_lists.setComplete_value("0");

                progress.setProgress((int) Float.parseFloat(task_gift_lists.getComplete_value()));
                break;
            case 2:
                // A today-task row shows already-got over total integral, with can_get_integral in
                // add_source.
                TaskProgressBean.DataBean.TodayTaskListBean.TaskListBean taskListBean = (TaskProgressBean.DataBean.TodayTaskListBean.TaskListBean) item;

                if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setVisible(R.id.gray_line, false);
                } else {
                    helper.setGone(R.id.gray_line, true);
                }
                GlideUtil.loadCircular(mContext, taskListBean.getTask_img(), cover);
                helper.setText(R.id.name, taskListBean.getCondition_desc());
                helper.setText(R.id.button_text, taskListBean.getButton_tips());
                helper.setText(R.id.total, taskListBean.getAlready_get_integral());
                helper.setText(R.id.all, "/" + taskListBean.getTotal_get_integral());
                helper.setText(R.id.add_source, taskListBean.getCan_get_integral());

                button.setCardBackgroundColor(Color.parseColor(taskListBean.getButton_color()));
                if (taskListBean.getIs_click_button().equals("1")) {
                    helper.getView(R.id.button).setOnClickListener(v -> SkipUtils.skipActivity(new SkipBean(taskListBean.getJump_value(), taskListBean.getJump_type()), (Activity) mContext));
                } else {
                    helper.getView(R.id.button).setOnClickListener(null);
                }
                ProgressBar progressBar = helper.getView(R.id.progress);
                // Uses the same progress rule as case 0, with a blank already-got value stored
                // back as "0".
                progressBar.setMax(Integer.parseInt(taskListBean.getTotal_get_integral()));
                if (StringUtils.isBlank(taskListBean.getAlready_get_integral())) {
                    taskListBean.setAlready_get_integral("0");
                }
                progressBar.setProgress((int) Float.parseFloat(taskListBean.getAlready_get_integral()));
                break;
            default:
                break;
        }

    }

}
