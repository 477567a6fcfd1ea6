package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

/** Only the tab entries of this list are read (StoreTabAdapter, style 0). */
public class StockTabBean {

    public static class DataBean {

        public static class ListsBean extends BaseHolderBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
