package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.showOrderInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

/**
 * Grid of the pictures picked for a post, on the list the screen shares with it. While there are
 * fewer than MAX_PICTURES pictures the list ends with an empty Uri, the "add" cell: tapping it
 * asks the screen to pick pictures (selectPic), and the screen replaces that entry with the picks.
 * A picture's delete mark asks the screen to delete it (delete(i)).
 */
public class RvAddPictureAdapter extends BaseAdapter {

    private static final int MAX_PICTURES = 6;

    private Activity mActivity;
    private List<Uri> list;
    private showOrderInterface listener;

    public RvAddPictureAdapter(Activity activity, List<Uri> list, showOrderInterface listener) {
        this.mActivity = activity;
        this.listener = listener;
        setList(list);
    }

    /**
     * Shows this list, adding the "add" cell at its end when it has none and room is left.
     */
    public void setList(List<Uri> list) {
        this.list = list;
        int pictures = 0;
        boolean hasAddCell = false;
        for (Uri uri : list) {
            if (isAddCell(uri)) {
                hasAddCell = true;
            } else {
                pictures++;
            }
        }
        if (!hasAddCell && pictures < MAX_PICTURES) {
            list.add(new Uri.Builder().build());
        }
        notifyDataSetChanged();
    }

    /**
     * Shows the list after the screen removed a picture from it.
     */
    public void delete(List<Uri> list) {
        setList(list);
    }

    private static boolean isAddCell(Uri uri) {
        return uri == null || TextUtils.isEmpty(uri.toString());
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_add_picture, parent, false);
        }
        ImageView ivPicture = convertView.findViewById(R.id.iv_picture);
        ImageView ivDelete = convertView.findViewById(R.id.iv_delete);
        Uri uri = list.get(position);
        if (isAddCell(uri)) {
            // A picture load still running for this recycled cell must not replace the icon.
            Glide.clear(ivPicture);
            ivPicture.setImageResource(R.mipmap.select_picture);
            ivDelete.setVisibility(View.GONE);
            ivPicture.setOnClickListener(v -> listener.selectPic());
        } else {
            GlideUtil.loadLocationImage(mActivity, ivPicture, uri);
            ivDelete.setVisibility(View.VISIBLE);
            ivPicture.setOnClickListener(null);
            ivDelete.setOnClickListener(v -> listener.delete(position));
        }
        return convertView;
    }
}
