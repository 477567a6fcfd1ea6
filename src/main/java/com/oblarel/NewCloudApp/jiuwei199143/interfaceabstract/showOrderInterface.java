/*
 * Two callbacks: add a picture through selectPic, or delete the entry at index i.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

public interface showOrderInterface {

    void selectPic();//添加

    void delete(int i);//删除

}
