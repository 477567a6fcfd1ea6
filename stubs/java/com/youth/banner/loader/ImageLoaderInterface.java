// Replacement for youth5201314's Banner ImageLoaderInterface (library not served): makes the view of
// one banner page and loads the page's image (the item given to setImages) into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
