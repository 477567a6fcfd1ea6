/*
 * Drives a multi-type list of three view types: 1 a top banner image, 2 a tag image, 3 an ad
 * image. Types 1 and 3 are sized to the app width from the width and height each bean reports,
 * falling back to 150 dp when those cannot be used. Two addData overloads choose between a
 * notifying append and a plain append to the backing data.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.Collection;
import java.util.List;

public class Type61TopAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    public Type61TopAdapter(List<BaseHolderBean> data) {
        super(data);
        // convert casts type 1 to BannerBean, 2 to HolderImageBean and 3 to BaseBannerBean, so
        // each item's type must match its class.
        addItemType(1,R.layout.adapter_top_image);
        addItemType(2,R.layout.adapter_tag);
        addItemType(3,R.layout.adapter_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()){
            case 2:
                // The tag image is not resized; it loads into whatever size the layout gives.
                HolderImageBean bean2=(HolderImageBean)item;
                ImageView cover= helper.getView(R.id.cover);
                GlideUtil.load(mContext,bean2.getImage(),cover);
                break;
            case 3:
                BaseBannerBean bean3=(BaseBannerBean)item;
                ImageView imageView2= helper.getView(R.id.cover);
                int sh2=0;
                // Full app width, with no margin subtracted: 1080 px and a 750 x 300 image give
                // 432 px height. Bad sizes or a zero width fall back to 150 dp.
                int size2=ScreenUtils.getAppSize()[0];
                try {
                    int width=Integer.parseInt(bean3.getImg_width());
                    int height=Integer.parseInt(bean3.getImg_height());
                    sh2=size2*height/width;
                }catch (Exception e){
                    sh2= ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                // Replacing the params drops any margins or constraints the layout set for this
                // view.
                ConstraintLayout.LayoutParams params2=new ConstraintLayout.LayoutParams(size2,sh2);
                imageView2.setLayoutParams(params2);
                String imgUrl2=bean3.getBanner_img();
                if(TextUtils.isEmpty(imgUrl2)){
                    return;
                }
                if(imgUrl2.endsWith(".gif")){
                    GlideUtil.loadGif(mContext,imgUrl2,imageView2);
                }else {
                    GlideUtil.load(mContext,imgUrl2,imageView2);
                }
                break;
            // The top image changes only the height of its existing params, so its layout width
            // and margins stay.
            case 1:
                BannerBean bean=(BannerBean) item;
                ImageView imageView= helper.getView(R.id.top_image);
                try {
                    int width=Integer.parseInt(bean.getImg_width());
                    int height=Integer.parseInt(bean.getImg_height());
                    imageView.getLayoutParams().height=ScreenUtils.getAppSize()[0]*height/width;
                }catch (Exception e){
                    imageView.getLayoutParams().height=ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                GlideUtil.load(mContext,bean.getBanner_img(),imageView);
                break;
        }
    }

    // With noPaging set, items are appended to the data without notifying the adapter
    public void addData(Collection<? extends BaseHolderBean> newData,boolean noPaging) {
        // The caller must notify the adapter itself before the list next lays out, or the
        // RecyclerView's item count goes stale.
        if(noPaging){
            mData.addAll(newData);
        }else {
            // BaseQuickAdapter's own addData appends and notifies the inserted range.
            addData(newData);
        }
    }

    /**
     * Single-item form with the same choice between plain and notifying append.
     */
    public void addData(BaseHolderBean data,boolean noPaging) {
        if(noPaging){
            mData.add(data);
        }else {
            addData(data);
        }
    }

}
