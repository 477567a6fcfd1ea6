/*
 * Debounces clicks by comparing the current time with the last recorded time. That time is kept
 * either in one value shared by every caller or in a small table keyed by a string tag. Each call
 * records the new time even when it reports a fast click, so a steady run of quick taps keeps
 * returning true.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

/**
 * 防止快速点击的处理工具类
 */

public class FastUtil {

    /**
     * Holds the time of the last untagged call; because it starts at 0, the first call returns
     * false.
     */
    private static long mTime;
    /**
     * Holds up to five tag and time rows, which fill and are then reused in ring order through
     * mTagPosition.
     */
    private static Object mTags[][] = new Object[5][2];
    private static final int mTagCount = 5;
    private static int mTagPosition = -1;

    /**
     * 判断单个按钮是否快速点击
     *
     * @return 再点击为快速点击返回 true，需要再短时间内重复执行的事件返回false
     */
    public static boolean isFastClick() {
        return FastUtil.isFastClick(500);
    }

    /**
     * 处理单个按钮指定时间内的快速点击
     *
     * @param interval 指定时间内有效
     * @return 再点击为快速点击返回 true，需要再短时间内重复执行的事件返回false
     */
    public static boolean isFastClick(long interval) {
        long nowTime = System.currentTimeMillis();
        boolean result = nowTime - mTime < interval;
        mTime = nowTime;
        return result;
    }

    /**
     * 处理多个按钮快速点击的字符串标识
     *
     * @param tag 快速点击的字符串标识
     * @return 再点击为快速点击返回 true，需要再短时间内重复执行的事件返回false
     */
    public static boolean isFastClick(String tag) {
        return FastUtil.isFastClick(tag, 500);
    }

    /**
     * @return 再点击为快速点击返回 true，需要再短时间内重复执行的事件返回false
     */
    public static boolean isFastClick(String tag, long interval) {
        long nowTime = System.currentTimeMillis();
        boolean result = false;
        for (int i = 0; i < mTagCount; i++) {
            // Rows fill from the front, so the first empty row ends the search.
            if (mTags[i][0] == null)
                break;
            else if (tag.equals(mTags[i][0])) {
                result = nowTime - (long) mTags[i][1] < interval;
                mTags[i][1] = nowTime;
                return result;
            }
        }
        // An unseen tag takes the next slot in ring order and returns false. Starting from -1, the
        // first tag lands in slot 0, and a sixth tag overwrites slot 0, so the tag that was there
        // counts as new on its next call.
        mTagPosition = ++mTagPosition % mTagCount;
        if (mTagPosition < mTagCount) {
            mTags[mTagPosition][0] = tag;
            mTags[mTagPosition][1] = nowTime;
        }
        return result;
    }

}
