/*
 * Reads and writes the integer "huanjing" preference through SPUtil.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

public class SPUtilImpl {

    public void setHuanJing(int huanJing) {
        SPUtil.put("huanjing", huanJing);
    }

    public int getHuanJing() {
        return SPUtil.getInt("huanjing");
    }
}
