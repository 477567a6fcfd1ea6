// Part of the Matisse replacement (not served): where camera shots would be stored. The system
// picker the replacement opens has no camera entry, so nothing is kept.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
