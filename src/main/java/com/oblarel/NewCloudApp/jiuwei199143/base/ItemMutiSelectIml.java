package com.oblarel.NewCloudApp.jiuwei199143.base;

import java.util.List;

/**
 * Seeds multi-selection when the view initialises. All preselected positions come back in one
 * list.
 */
public interface ItemMutiSelectIml {

    /**
     * init selection while init view
     * @return selected positions
     */
    List<Integer> getSelectedPosition();
}
