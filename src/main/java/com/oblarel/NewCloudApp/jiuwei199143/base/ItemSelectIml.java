package com.oblarel.NewCloudApp.jiuwei199143.base;

/**
 * Single-selection counterpart of ItemMutiSelectIml. Exactly one position is returned.
 */
public interface ItemSelectIml {
    /**
     * init select while init view which only one selected
     * @return selected position
     */
    int getSelectedPosition();

}
