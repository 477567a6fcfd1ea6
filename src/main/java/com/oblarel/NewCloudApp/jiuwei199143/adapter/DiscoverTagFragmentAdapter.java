package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ArticalDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

/**
 * News cards of one discover content type (1 product news, 2 company news): cover, title, time,
 * comment count and like count, as in ArticalListAdapter. Tapping a card opens the article; one
 * that needs login sends a logged-out user to login first.
 */
public class DiscoverTagFragmentAdapter extends BaseQuickAdapter<DiscoverMateriaBean.DataBean, BaseViewHolder> {

    /**
     * type is the content type the fragment loads; the cards look the same for every type.
     */
    public DiscoverTagFragmentAdapter(int type, int layoutResId, List<DiscoverMateriaBean.DataBean> data) {
        super(layoutResId, data);
        setOnItemClickListener((adapter, view, position) -> {
            DiscoverMateriaBean.DataBean item = getItem(position);
            if (item == null) {
                return;
            }
            if (item.isIs_login() && TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                OtherUtils.toLoginActivity((Activity) mContext);
            } else {
                Intent intent = new Intent(mContext, ArticalDetailActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverMateriaBean.DataBean item) {
        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.load(mContext, item.getBanner(), cover);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getCreate_time());
        helper.setText(R.id.comment_num, item.getText_num());
        helper.setText(R.id.zan_num, item.getZan_num());
        ImageView zanIcon = helper.getView(R.id.zan_icon);
        zanIcon.setImageResource(item.isIs_zan() ? R.mipmap.artical_zaned_icon : R.mipmap.zan_icon);
        helper.setVisible(R.id.zan_container, item.isIs_show_zan());
        helper.setVisible(R.id.comment_container, item.isIs_show_text());
    }
}
