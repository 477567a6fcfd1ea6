/*
 * Displays one image, given by a URL in the fragment arguments, in a zoomable PhotoView.
 * getInstance stores the URL, onCreateView binds the view, and initViewsAndEvents loads the image
 * through GlideUtil and makes a tap close the host activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

public class ImageBrowseFragment extends BaseFragment {
    @BindView(R.id.photo_view)
    PhotoView photo_view;
    Unbinder unbinder;
    /**
     * Stays null if the fragment was created without arguments and is passed to GlideUtil
     * unchanged.
     */
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adapter_image, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public static ImageBrowseFragment getInstance(String url) {
        ImageBrowseFragment imageBrowseFragment = new ImageBrowseFragment();
        Bundle args = new Bundle();
        args.putString("url",url);
        imageBrowseFragment.setArguments(args);
        return  imageBrowseFragment;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        // Needs photo_view to have been bound in onCreateView before this runs.
        GlideUtil.load(getActivity(),url,photo_view);
        photo_view.setOnClickListener(view1 -> {
            // Finishes the whole activity, not just this fragment.
            getActivity().finish();
        });
    }


}
