/*
 * Shows comment image URLs as square thumbnails sized to fit three across the screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class CJCommentImageAdapter extends BaseQuickAdapter<String , BaseViewHolder> {

    public CJCommentImageAdapter(int layoutResId, List<String>   data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView cover = holder.getView(R.id.cover);
        // Takes the screen width less 20px and three 6dp gaps, then splits it three ways. For
        // example, 1080px at density 3 gives (1080-20-54)/3 = 335px per side.
        int itemWidth = (ScreenUtils.getAppSize()[0] - 20 - ScreenUtils.dpToPx(6) * 3) / 3;
        cover.getLayoutParams().width = itemWidth;
        cover.getLayoutParams().height = itemWidth;
        GlideUtil.load(mContext, item, cover);
    }
}
