/*
 * Wraps an AddressBean as a list row. The inherited holderType selects the item layout, while the
 * address itself lives in its own field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

/**
 * 收货地址选择-地址列表 item实体类
 *
 *
 */

public class AddressBeanPackage extends BaseHolderBean {
    private AddressBean addressBean;

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }
}
