package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Replacement for the RongCloud IM SDK's Parcel helpers: write and read a String or a Parcelable
 * that may be null, in the same order on both sides.
 */
public class ParcelUtils {

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static <T extends Parcelable> void writeToParcel(Parcel out, T model) {
        out.writeParcelable(model, 0);
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        return in.readParcelable(cls.getClassLoader());
    }
}
