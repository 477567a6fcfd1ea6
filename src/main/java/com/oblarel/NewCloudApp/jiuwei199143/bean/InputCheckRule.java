package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

/**
 * Length limits for the text of FloatEditorActivity: it accepts text whose length lies
 * between minLength and maxLength, both included.
 */
public class InputCheckRule implements Serializable {
    public final int maxLength;
    public final int minLength;

    public InputCheckRule(int maxLength, int minLength) {
        this.maxLength = maxLength;
        this.minLength = minLength;
    }
}
