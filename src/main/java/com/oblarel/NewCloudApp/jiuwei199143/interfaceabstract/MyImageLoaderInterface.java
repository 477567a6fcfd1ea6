/*
 * A Serializable loader contract. createImageView builds a view of type T for a type string, and
 * displayImage loads a path into such a view using width, height, a flag and the product's advert
 * data.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

import android.content.Context;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductDetail;

import java.io.Serializable;

public interface MyImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView,String width,String height,boolean type,ProductDetail.DataBean.AdvertDataBean advert_data); //广告

     T createImageView(Context context,String type);
}
