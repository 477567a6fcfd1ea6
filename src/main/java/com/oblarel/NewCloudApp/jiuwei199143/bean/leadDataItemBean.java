package com.oblarel.NewCloudApp.jiuwei199143.bean;

/** One entry of a product's lead_data list (ProductDetail). No screen reads its fields. */
public class leadDataItemBean {
}
