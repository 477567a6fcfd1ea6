/*
 * Shows a product title as a row of colored tag chips plus a description text view. init inflates
 * the layout and looks up both child views. setDate with a single name wraps it in a one-item list
 * and delegates to the list overload. The list overload installs an adapter that builds one chip
 * per tag, then writes the description with leading padding sized from the tag text. setTextSize
 * sets the description size at once, while the adapter reads the stored size whenever a chip is
 * built.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品名称控件（含标签）
 */

public class ProductTitleNameView extends RelativeLayout {

    Context context;
    TagFlowLayout tagFlowLayout;
    TextView descriptiontv;
    /**
     * Stays zero until setTextSize is called; while zero or negative, chips keep the text size
     * from their own layout.
     */
    private float textSize;

    public ProductTitleNameView(Context context) {
        super(context);
        init(context);
    }

    public ProductTitleNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProductTitleNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        // Passing true attaches the inflated layout to this view, so the lookups below search the
        // inflated children.
        View v = LayoutInflater.from(context).inflate(R.layout.titlename_product,this,true);
        tagFlowLayout = (TagFlowLayout)v.findViewById(R.id.tagFlowLayout);
        descriptiontv = (TextView)v.findViewById(R.id.descriptiontv);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        descriptiontv.setTextSize(textSize);
    }

    public void setDate(String name,String description){
        // A null or empty name hides the chip row and shows the description with no padding.
        if (TextUtils.isEmpty(name)){
            tagFlowLayout.setVisibility(GONE);
            descriptiontv.setText(description);
        }else {
            List<String> list = new ArrayList<>();
            list.add(name);
            setDate(list,description);
        }
    }

    public void setMaxLine(int maxLine){
        descriptiontv.setMaxLines(maxLine);
    }

    public void setLines(int lines){
        descriptiontv.setLines(lines);
    }

    public void setDate(final List<String> productTags ,String description){
        if (productTags!=null&&productTags.size()>0) {
            tagFlowLayout.setVisibility(VISIBLE);
            TagAdapter tagAdapter = new TagAdapter<String>(productTags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqiao, tagFlowLayout, false);
                    // mutate gives this chip its own drawable, so recoloring it does not change
                    // the background of other chips inflated from the same layout.
                    GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground().mutate();
                    // Reads the tag from the captured list by position, which gives the same value
                    // as the adapter's argument s.
                    String name = productTags.get(position);
                    // Each listed tag text picks a fixed background and text color; any other text
                    // keeps the colors defined in the chip layout.
                    if("自营".equals(name)){
                        gradientDrawable.setColor(Color.parseColor("#E2141E"));
                        tag.setTextColor(Color.WHITE);
                    }else if("朵币".equals(name)){
                        gradientDrawable.setColor(Color.parseColor("#F06168"));
                        tag.setTextColor(Color.WHITE);
                    }else if("会员".equals(name)){
                        gradientDrawable.setColor(Color.parseColor("#FDED9D"));
                        tag.setTextColor(getResources().getColor(R.color.c_333333));
                    }else if("董事".equals(name)){
                        gradientDrawable.setColor(Color.parseColor("#FCE676"));
                        tag.setTextColor(getResources().getColor(R.color.c_333333));
                    }else if("秒杀".equals(name)){
                        gradientDrawable.setColor(Color.parseColor("#F54785"));
                        tag.setTextColor(Color.WHITE);
                    }else if("包邮".equals(name)){
                        gradientDrawable.setColor(Color.parseColor("#FF9500"));
                        tag.setTextColor(Color.WHITE);
                    } else if("海外购".equals(name)){
                        gradientDrawable.setColor(Color.parseColor("#8762C9"));
                        tag.setTextColor(Color.WHITE);
                    }else if ("赠品".equals(name)) {
                        gradientDrawable.setColor(Color.parseColor("#E2141E"));
                        tag.setTextColor(Color.WHITE);
                    }

                    tag.setBackground(gradientDrawable);
                    tag.setText(name);
                    if (textSize>0){
                        tag.setTextSize(textSize);
                    }
                    return tag;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);

            // The padding is one full-width space per tag character, counted over all tags. For
            // example, the tags "自营" and "包邮" give len 4, so four full-width spaces come before
            // the description.
            StringBuffer sb = new StringBuffer();
            int len = 0;
            for (int i=0;i<productTags.size();i++){
                len+=productTags.get(i).length();
            }
            for (int i=0;i<len;i++){
                sb.append("　");
            }
            // A tab is appended only when there are one or two tags; with three or more tags the
            // padding is spaces alone.
            if (productTags.size()<=2)
                sb.append("\t");
            descriptiontv.setText(sb.toString()+description);
        }else {
            // A null or empty list hides the chip row and sets the description unpadded, as in the
            // single-name overload.
            tagFlowLayout.setVisibility(GONE);
            descriptiontv.setText(description);
        }
    }

}
