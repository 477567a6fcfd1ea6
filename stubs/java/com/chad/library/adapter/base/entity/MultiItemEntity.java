// Replacement for BaseRecyclerViewAdapterHelper's MultiItemEntity (library not served): an item
// that tells BaseMultiItemQuickAdapter which of its layouts to use.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
