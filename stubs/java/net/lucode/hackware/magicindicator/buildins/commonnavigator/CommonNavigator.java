// Part of the MagicIndicator replacement (not served): a scrolling row of the adapter's title
// views (and its indicator, if any) that follows the pager: it tells each title when it is
// selected, deselected, entered or left, and keeps the selected title in view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter mAdapter;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private int mTotalCount;
    private int mSelectedIndex;
    private float mLastPositionOffsetSum;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * The library's setAdapter returns early for the same adapter and registers a data-set
     * observer that rebuilds the titles when the adapter reports a change. Here nothing observes
     * the adapter, so a new count or new titles show only after setAdapter is called again. Once
     * the navigator is attached, every call rebuilds, even with the same adapter.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mTitleContainer != null) {
            init();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    private void init() {
        removeAllViews();
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTotalCount = mAdapter == null ? 0 : mAdapter.getCount();
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(getContext());
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                // The library's adjust mode, which gives every title an equal share of the width,
                // is not offered here: each title always keeps its own width inside the scrolling
                // row.
                mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        if (mSelectedIndex >= mTotalCount) {
            mSelectedIndex = 0;
        }
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == mSelectedIndex) {
                title.onSelected(i, mTotalCount);
            } else {
                title.onDeselected(i, mTotalCount);
            }
        }
        mLastPositionOffsetSum = mSelectedIndex;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        float offsetSum = position + positionOffset;
        boolean leftToRight = offsetSum >= mLastPositionOffsetSum;
        mLastPositionOffsetSum = offsetSum;
        if (positionOffset > 0) {
            IPagerTitleView current = titleAt(position);
            IPagerTitleView next = titleAt(position + 1);
            // Swiping toward the next page leaves `position`; swiping back leaves the next one.
            if (leftToRight) {
                if (current != null) {
                    current.onLeave(position, mTotalCount, positionOffset, true);
                }
                if (next != null) {
                    next.onEnter(position + 1, mTotalCount, positionOffset, true);
                }
            } else {
                if (next != null) {
                    next.onLeave(position + 1, mTotalCount, 1 - positionOffset, false);
                }
                if (current != null) {
                    current.onEnter(position, mTotalCount, 1 - positionOffset, false);
                }
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (mTitleContainer == null) {
            return;
        }
        if (position != mSelectedIndex) {
            IPagerTitleView old = titleAt(mSelectedIndex);
            if (old != null) {
                old.onDeselected(mSelectedIndex, mTotalCount);
            }
            mSelectedIndex = position;
            IPagerTitleView selected = titleAt(position);
            if (selected != null) {
                selected.onSelected(position, mTotalCount);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToTitle(position, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private IPagerTitleView titleAt(int index) {
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    /** Keeps the title being moved to in the middle of the row. */
    private void scrollToTitle(int position, float positionOffset) {
        View title = mTitleContainer.getChildAt(position);
        if (title == null) {
            return;
        }
        float center = title.getLeft() + title.getWidth() / 2f;
        View next = mTitleContainer.getChildAt(position + 1);
        if (next != null && positionOffset > 0) {
            center += (next.getLeft() + next.getWidth() / 2f - center) * positionOffset;
        }
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
    }
}
