/*
 * Receives a finished address choice as its province, city, county and street parts, all passed
 * together in one call.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

import com.oblarel.NewCloudApp.jiuwei199143.bean.City;
import com.oblarel.NewCloudApp.jiuwei199143.bean.County;
import com.oblarel.NewCloudApp.jiuwei199143.bean.Province;
import com.oblarel.NewCloudApp.jiuwei199143.bean.Street;

public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
