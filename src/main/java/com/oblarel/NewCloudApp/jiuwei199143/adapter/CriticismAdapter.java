/*
 * Renders each discussion entry as one styled TextView line: "nickname : content" for a top-level
 * comment, or "nickname 回复 replied-nickname content" for a reply. The nickname ranges are colored
 * and clickable, and each opens MyPyqHomeActivity with the matching member id. The row container
 * and name view are also registered as item-child click targets for the owning list. The layout id
 * comes from the caller.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyPyqHomeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscussBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.List;

public class CriticismAdapter extends BaseQuickAdapter<DiscussBean, BaseViewHolder> {
    public CriticismAdapter(int layoutResId, @Nullable List<DiscussBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscussBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);

        // Registers these ids with the adapter's item-child click handling, so the hosting screen
        // gets taps on the row and on the name view as well as taps on the spans.
        helper.addOnClickListener(R.id.rl_parent_criticism);
        helper.addOnClickListener(R.id.tv_name);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Two separate color spans are needed because setting the same span object again on a
        // Spannable moves it to the new range instead of adding a second one.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#5E6D8E"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#5E6D8E"));

        //发布人昵称点击
        ClickableSpan clickableSpan_name = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // An empty or null member id shows a debug toast instead of opening a profile
                // page.
                if (!TextUtils.isEmpty(item.getMember_id())) {
                    toMyHome(item.getMember_id());
                } else {
                    ToastUtil.toastDebug("member_id为空");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//去除链接文字下的下划线
            }
        };

        //被回复人昵称点击
        ClickableSpan clickableSpan_reply = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!TextUtils.isEmpty(item.getReplay_member_id())) {
                    toMyHome(item.getReplay_member_id());
                } else {
                    ToastUtil.toastDebug("member_id为空");
                }

            }


            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//去除链接文字下的下划线
            }

        };


        // Only Is_replay "0" means a top-level comment; any other value, including null, takes the
        // reply branch.
        if ("0".equals(item.getIs_replay())) {
            spannableStringBuilder.append(item.getWx_nickname() + " : ");
            // The spans cover only the nickname, from 0 to its length, and leave out the " : "
            // separator; for example "Amy : " is spanned over 0..3.
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, item.getWx_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan_name, 0, item.getWx_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            spannableStringBuilder.append(item.getWx_nickname() + " 回复 " + item.getReplay_wx_nickname());
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, item.getWx_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan_name, 0, item.getWx_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search starts at the end of the first nickname, so the replied name is found
            // after it even when both names are the same; for example "Amy 回复 Amy" gives
            // start_offset 7.
            int start_offset = spannableStringBuilder.toString().indexOf(item.getReplay_wx_nickname(), item.getWx_nickname().length());
            spannableStringBuilder.setSpan(foregroundColorSpan2, start_offset, item.getReplay_wx_nickname().length() + start_offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan_reply, start_offset, item.getReplay_wx_nickname().length() + start_offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The content is appended after the spans are set, so it stays uncolored and cannot be
        // clicked. In the reply form no colon comes before it.
        spannableStringBuilder.append(" " + item.getContent());


        // LinkMovementMethod is needed for the ClickableSpans to receive taps inside the TextView.
        tv_name.setMovementMethod(LinkMovementMethod.getInstance());
        tv_name.setText(spannableStringBuilder);
    }

    /**
     * Starts the profile page from the adapter's context, passing the id in the "member_id" extra.
     */
    private void toMyHome(String member_id) {
        Intent intent = new Intent(mContext, MyPyqHomeActivity.class);
        intent.putExtra("member_id", member_id);
        mContext.startActivity(intent);
    }
}
