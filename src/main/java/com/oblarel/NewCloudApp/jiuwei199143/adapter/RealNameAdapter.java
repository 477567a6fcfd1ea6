/*
 * Lists real-name records in a RecyclerView, masking each ID number and tagging the default
 * record. The context captured when a row view is created is reused by every row's handlers. Edit
 * opens RnameAddActivity with the record's fields. Delete asks for confirmation in a dialog, then
 * posts a delete request, and on success publishes a "refreshRealNameAuth" string on EventBus
 * instead of changing the list itself.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.RnameAddActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RealNameItem;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DirectorOpDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RealNameAdapter extends RecyclerView.Adapter<RealNameAdapter.RealNameHolder> {
    /**
     * Set in onCreateViewHolder, so it is null until the first row view is created. The handlers
     * cast it to Activity and BaseActivity, so the hosting screen must be a BaseActivity.
     */
    Context mContext;
    private List<RealNameItem.DataBean> mItemlist;

    public RealNameAdapter(List<RealNameItem.DataBean> itemlist) {
        mItemlist = itemlist;
    }

    /**
     * The given list is stored as is, not copied, and every row is redrawn.
     */
    public void updateItems(List<RealNameItem.DataBean> itemlist) {
        mItemlist = itemlist;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RealNameHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Must be assigned before the holder is built, because the holder constructor reads
        // mContext to resolve a color.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_realname, viewGroup, false);
        return new RealNameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RealNameHolder realNameHolder, int i) {
        final RealNameItem.DataBean bean = mItemlist.get(i);
        // A null entry is skipped, leaving the row's views as they were last bound.
        if (bean == null) {
            return;
        }
        realNameHolder.nameTv.setText(bean.getName());
        String idcard = bean.getIdcard();
        // Values longer than 10 characters keep the first 6 and last 4 with eight asterisks
        // between, so an 18-character number stays 18 long: chars 0–5, "********", then chars
        // 14–17. Shorter or empty values are shown unmasked.
        if (!TextUtils.isEmpty(idcard) && idcard.length() > 10) {
            realNameHolder.idNoTv.setText(idcard.substring(0, 6) + "********" +
                    idcard.substring(idcard.length() - 4));
        } else {
            realNameHolder.idNoTv.setText(bean.getIdcard());
        }
        // Only the string "1" shows the tag. Null or any other value hides it, and equals on the
        // literal tolerates null.
        if ("1".equals(bean.getIs_default())) {
            realNameHolder.tagTv.setVisibility(View.VISIBLE);
        } else {
            realNameHolder.tagTv.setVisibility(View.GONE);
        }
        // The edit screen receives the unmasked ID number, and ac_modify set to true.
        realNameHolder.editTv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RnameAddActivity.class);
            intent.putExtra("name", bean.getName());
            intent.putExtra("id", bean.getIdcard());
            intent.putExtra("is_default", bean.getIs_default());
            intent.putExtra("ac_modify", true);
            mContext.startActivity(intent);
        });
        realNameHolder.deleteTv.setOnClickListener(view -> {
            DirectorOpDialog dialog = new DirectorOpDialog((Activity) mContext);
            dialog.show();
            dialog.setContent("确定要删除" + bean.getName() + "该实名信息吗？");
            // The positive button closes the dialog before deleting. The delete uses the record's
            // id, not its ID number.
            dialog.setPositvieListener("确定", (View.OnClickListener) view1 -> {
                dialog.dismiss();
                deleRealName(bean.getId());
            });
            dialog.setNegativeListener("取消", null);
        });
    }

    /**
     * Only success is handled here. The displayed list is not touched, so rows change only when a
     * subscriber to the refresh event reloads them.
     */
    void deleRealName(String id) {
        HttpUtils.postDefault((BaseActivity) mContext, Api.RENAME_DELTE, MapUtils.getInstance("id", id), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                EventBus.getDefault().post("refreshRealNameAuth");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a crash.
        return mItemlist != null ? mItemlist.size() : 0;
    }

    /**
     * An inner, non-static class so the constructor can read the adapter's mContext.
     */
    class RealNameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rname_name)
        TextView nameTv;
        @BindView(R.id.item_rname_idno)
        TextView idNoTv;
        @BindView(R.id.item_rname_tag)
        TextView tagTv;
        @BindView(R.id.item_rname_edit)
        TextView editTv;
        @BindView(R.id.item_rname_delete)
        TextView deleteTv;

        private RealNameHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come before the tagTv background is set, or tagTv is still null.
            ButterKnife.bind(this, itemView);
            itemView.setBackground(DrawableUtil.getShapeDrawable(0, Color.WHITE, 5.0F));
            tagTv.setBackground(DrawableUtil.getShapeDrawable(0, mContext.getResources().getColor(R.color.c_f06168), 6.0F));
        }
    }
}
