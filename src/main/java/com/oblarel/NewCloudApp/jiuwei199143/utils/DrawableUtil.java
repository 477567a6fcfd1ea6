/*
 * Builds Android background drawables in code: solid or top-to-bottom gradient GradientDrawables
 * with optional stroke and rounded corners, a random pick from fixed colors or drawable resources,
 * a color chosen by a grade label, and a button background for enabled and disabled states. Sizes
 * given in dp pass through DensityUtil.dp2px before they reach the drawable, except in the
 * per-corner radii overload, which takes pixels as given. The random and grade helpers hand their
 * chosen colors to the shape builders, and the button helper puts two gradients into a
 * StateListDrawable.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.oblarel.NewCloudApp.jiuwei199143.R;

import java.util.Random;

public class DrawableUtil {


    /**
     * The stroke width is fixed at 1dp, and the radius is in dp and is scaled to pixels by
     * DensityUtil.dp2px.
     */
    public static GradientDrawable getShapeDrawable(int shape, int color, int strokeColor, float radious) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setStroke(DensityUtil.dp2px(1), strokeColor);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(radious));
        return gradientDrawable;
    }

    /**
     * Works like the stroked overload but draws no border.
     */
    public static GradientDrawable getShapeDrawable(int shape, int color, float radious) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(radious));
        return gradientDrawable;
    }

    public static GradientDrawable getRandomDrawable() {
        Random random = new Random();
        // nextInt(4) returns 0 to 3, so each of the four fill and stroke color pairs comes up with
        // equal chance. The result is a rectangle with 5dp corners and a 1dp stroke.
        int i = random.nextInt(4);
        int color;
        int strokeColor;
        switch (i) {
            case 0:
                color = OtherUtils.getColor(R.color.c_99FF244E);
                strokeColor = OtherUtils.getColor(R.color.c_FF244E);
                break;
            case 1:
                color = OtherUtils.getColor(R.color.c_99CC4EEC);
                strokeColor = OtherUtils.getColor(R.color.c_CC4EEC);
                break;
            case 2:
                color = OtherUtils.getColor(R.color.c_99FCAC11);
                strokeColor = OtherUtils.getColor(R.color.c_FCAC11);
                break;
            case 3:
                color = OtherUtils.getColor(R.color.c_99FF5100);
                strokeColor = OtherUtils.getColor(R.color.c_FF5100);
                break;
            default:
                color = -1;
                strokeColor = -1;
                break;
        }
        return getShapeDrawable(GradientDrawable.RECTANGLE, color, strokeColor, 5);

    }

    public static Drawable getRandomGiftDrawable() {
        Random random = new Random();
        // Makes the same equal four-way pick as above, but returns one of four prepared drawable
        // resources instead of building a shape.
        int i = random.nextInt(4);
        int drawable;
        switch (i) {
            case 0:
                drawable = R.drawable.receive_gift_bg1;
                break;
            case 1:
                drawable = R.drawable.receive_gift_bg2;
                break;
            case 2:
                drawable = R.drawable.receive_gift_bg3;
                break;
            case 3:
                drawable = R.drawable.receive_gift_bg4;
                break;
            default:
                drawable = R.drawable.receive_gift_bg1;
        }
        return OtherUtils.getDrawable(drawable);
    }

    /**
     * The colors run in array order from the top edge to the bottom edge.
     */
    public static GradientDrawable getGraientDrawble(int shape, int[] colors, float radious) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientDrawable.setShape(shape);
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(radious));
        return gradientDrawable;
    }

    /**
     * The stroke width is in dp and is converted like the radius; storkeC is the stroke color.
     */
    public static GradientDrawable getGraientStrokeDrawble(int shape, int[] colors, float radious, int storkeW, int storkeC) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientDrawable.setStroke(DensityUtil.dp2px(storkeW),storkeC);
        gradientDrawable.setShape(shape);
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(radious));
        return gradientDrawable;
    }

    /**
     * radiusArr goes straight to setCornerRadii, which reads x/y pairs for the top-left,
     * top-right, bottom-right and bottom-left corners. The values are not converted from dp, so
     * they are pixels.
     */
    public static GradientDrawable getShapeDrawable(int shape,int color,float[] radiusArr) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(radiusArr);
        return gradientDrawable;
    }

    /**
     * The short and long forms of a grade label share one color, and any label not listed keeps
     * the default. A null vip throws, because a string switch calls hashCode. The result is a
     * rectangle with 7dp corners.
     */
    public static Drawable getGradeBackgroudDrawable(String vip){
        String color="#fded9d";
        switch (vip){
            case "见习":
            case "见习股东":
                color="#fbd518";
                break;
            case "执行":
            case "执行董事":
                color="#fbde4a";
                break;
            case "董事":
                color="#fce676";
                break;
            case "首席":
            case "首席股东":
                color="#c7a913";
                break;
            case "高级":
            case "高级股东":
                color="#e3c015";
                break;
        }
        return getShapeDrawable(GradientDrawable.RECTANGLE,Color.parseColor(color),7F);
    }

    public static Drawable getButtonDrawable(Context context) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        int[] color= new int[] {context.getResources().getColor(R.color.c_f06168),context.getResources().getColor(R.color.c_e2141e)};
        int[] disColor = new int[] {context.getResources().getColor(R.color.c_da),context.getResources().getColor(R.color.c_c4)};
        // StateListDrawable uses the first entry whose states match. The enabled gradient must
        // come before the empty state set, which matches every view and serves as the disabled
        // fallback.
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled, }, getGraientDrawble(GradientDrawable.RECTANGLE,color,21));
        stateListDrawable.addState(new int[]{}, getGraientDrawble(GradientDrawable.RECTANGLE,disColor,21));
        return stateListDrawable;
    }
}
