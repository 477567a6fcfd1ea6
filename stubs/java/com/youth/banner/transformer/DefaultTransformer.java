// Replacement for youth5201314's Banner DefaultTransformer (library not served): pages slide side by
// side as the ViewPager places them, with nothing added.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
