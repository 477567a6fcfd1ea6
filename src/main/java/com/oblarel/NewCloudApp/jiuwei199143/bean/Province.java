package com.oblarel.NewCloudApp.jiuwei199143.bean;

/**
 * A province picked in the address picker (region_id and region_name as the region list sends
 * them).
 */
public class Province {

    private int region_id;
    private String region_name;

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }
}
