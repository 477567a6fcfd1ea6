/*
 * Compound view that shows a product name together with a row of tag chips, and copies the plain
 * name to the clipboard on a long press. init inflates the layout into this view and keeps the
 * TagFlowLayout and the name TextView; setDate and setData then fill them. Both methods put one
 * full-width space per tag character before the name, and both reset isProprietary. setDate
 * colours each chip according to its value. setData gives every chip the same colour and lifts the
 * line limit on the name.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TagBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TitleNameView extends RelativeLayout {
    Context context;
    TagFlowLayout tagFlowLayout;
    TextView descriptiontv;
    /**
     * Set to true only inside setDate's chip builder, for a tag equal to the first value it
     * compares. It therefore follows the chips actually built, not the raw list, and setData never
     * sets it.
     */
    public boolean isProprietary = false;

    public TitleNameView(Context context) {
        super(context);
        init(context);
    }

    public TitleNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // attachToRoot is true, so the layout's views go under this RelativeLayout and the lookups
        // below search its children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.titlenamet, this, true);
        tagFlowLayout = inflate.findViewById(R.id.tagFlowLayout);
        descriptiontv = inflate.findViewById(R.id.descriptiontv);
    }

    //名称字的大小
    public void setTextSize(float textSize) {
        // Changes only the name text; the chips keep their layout size.
        descriptiontv.setTextSize(textSize);
    }

    //数据设置
    public void setDate(List<TagBean> productTags, String goods_name) {
        isProprietary = false;
        if (productTags != null && productTags.size() > 0) {
            tagFlowLayout.setVisibility(VISIBLE);
            final TagAdapter tagAdapter = new TagAdapter(productTags) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView inflate = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqiao, tagFlowLayout, false);
                    // mutate gives this chip its own drawable state, so setColor does not recolour
                    // other chips that share the same background resource.
                    GradientDrawable drawable = (GradientDrawable) inflate.getBackground().mutate();
                    String tag_value = productTags.get(position).getTag_value();
                    // Each matched value picks a background colour and either white or dark text.
                    // An unmatched value keeps the layout's default background and text colour.
                    if ("自营".equals(tag_value)) {//自营
                        isProprietary = true;
                        drawable.setColor(Color.parseColor("#E2141E"));
                        inflate.setTextColor(Color.WHITE);
                    } else if ("朵币".equals(tag_value)) {//朵币
                        drawable.setColor(Color.parseColor("#F06168"));
                        inflate.setTextColor(Color.WHITE);
                    } else if ("会员".equals(tag_value)) {//会员
                        drawable.setColor(Color.parseColor("#FDED9D"));
                        inflate.setTextColor(getResources().getColor(R.color.c_333333));
                    } else if ("董事".equals(tag_value)) {//董事
                        drawable.setColor(Color.parseColor("#FCE676"));
                        inflate.setTextColor(getResources().getColor(R.color.c_333333));
                    } else if ("秒杀".equals(tag_value)) {//秒杀
                        drawable.setColor(Color.parseColor("#F54785"));
                        inflate.setTextColor(Color.WHITE);
                    } else if ("包邮".equals(tag_value)) {//包邮
                        drawable.setColor(Color.parseColor("#FF9500"));
                        inflate.setTextColor(Color.WHITE);
                    } else if ("海外购".equals(tag_value)) {//海外购
                        drawable.setColor(Color.parseColor("#8762C9"));
                        inflate.setTextColor(Color.WHITE);
                    } else if ("上新".equals(tag_value)) {//上新
                        // This case swaps in a new drawable from DrawableUtil instead of
                        // recolouring the mutated background.
                        drawable = DrawableUtil.getGraientDrawble(0, new int[]{Color.parseColor("#FE3260")}, 2);
                        inflate.setTextColor(Color.WHITE);
                    }
                    inflate.setBackground(drawable);
                    inflate.setText(tag_value);
                    return inflate;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);
            // Padding example: tags "ab" and "cde" give a length of 5, so five full-width spaces
            // and then a tab come before the name.
            StringBuffer sb = new StringBuffer();
            int length = 0;
            for (int i = 0; i < productTags.size(); i++) {
                length = length + productTags.get(i).getTag_value().length();
            }
            for (int i = 0; i < length; i++) {
                sb.append("　");
            }
            // The tab is added only for one or two tags; three or more tags get spaces only.
            if (productTags.size() <= 2) {
                sb.append("\t");
            }
            descriptiontv.setText(sb.toString() + goods_name);
        } else {
            // With no tags, the flow layout is hidden and the name is shown without padding.
            tagFlowLayout.setVisibility(GONE);
            descriptiontv.setText(goods_name);
        }
        // The listener is replaced on every call. The copied text is the plain product name.
        descriptiontv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                //将数据添加进剪切板
                cmb.setPrimaryClip(ClipData.newPlainText(null, goods_name));
                ToastUtil.toast("名称复制成功");
                return true;//返回true 表示不会再触发click事件
            }
        });
    }

    //数据设置
    public void setData(List<TagBean> productTags, String goods_name) {
        // Resets the flag; the chips built in this method never set it, so it stays false after
        // this call.
        isProprietary = false;
        if (productTags != null && productTags.size() > 0) {
            tagFlowLayout.setVisibility(VISIBLE);
            final TagAdapter tagAdapter = new TagAdapter(productTags) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView inflate = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqiao, tagFlowLayout, false);
                    String tag_value = productTags.get(position).getTag_value();
                    // Every chip gets the same background and white text whatever its value. The
                    // drawable is built fresh for each chip, so no state is shared.
                    GradientDrawable drawble = DrawableUtil.getShapeDrawable(0, Color.parseColor("#FE3260"), 2);
                    inflate.setTextColor(Color.WHITE);
                    inflate.setBackground(drawble);
                    inflate.setText(tag_value);
                    return inflate;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);
            StringBuffer sb = new StringBuffer();
            int length = 0;
            for (int i = 0; i < productTags.size(); i++) {
                length = length + productTags.get(i).getTag_value().length();
            }
            for (int i = 0; i < length; i++) {
                sb.append("　");
            }
            if (productTags.size() <= 2) {
                sb.append("\t");
            }
            descriptiontv.setText(sb.toString() + goods_name);
            // Only this branch lifts the line cap. The else branch and setDate leave maxLines as
            // it was.
            descriptiontv.setMaxLines(Integer.MAX_VALUE);
        } else {
            tagFlowLayout.setVisibility(GONE);
            descriptiontv.setText(goods_name);
        }
        // Same long-press copy as in setDate: it replaces any earlier listener and copies
        // goods_name without the padding.
        descriptiontv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                //将数据添加进剪切板
                cmb.setPrimaryClip(ClipData.newPlainText(null, goods_name));
                ToastUtil.toast("名称复制成功");
                return true;//返回true 表示不会再触发click事件
            }
        });
    }
}
