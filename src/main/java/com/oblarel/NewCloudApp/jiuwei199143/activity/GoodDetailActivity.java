package com.oblarel.NewCloudApp.jiuwei199143.activity;

/**
 * The product detail screen under the name its callers open and the group-buy popups cast to.
 * Everything, including the view binding, comes from DebGoodDetailActivity.
 */
public class GoodDetailActivity extends DebGoodDetailActivity {
}
