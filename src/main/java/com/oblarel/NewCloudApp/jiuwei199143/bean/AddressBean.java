/*
 * One address record: member_name and member_phone, then province, city and area each as an
 * id/name pair, the address text and a status. It implements Serializable, so it can be passed
 * wherever Java serialization is needed; all its fields are Strings, which serialize directly.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String address_id;
    private String member_name;
    private String member_phone;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    private String address;
    private String status;

    public String getAddress_id() {
        return address_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is the only field with a setter, so it is the one value callers can change after the
     * object is filled.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
