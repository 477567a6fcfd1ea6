/*
 * Encodes a string as a QR code and renders it into a black-and-white ARGB_8888 Bitmap of the
 * requested size. The three-argument overload passes "1" as the last argument, which the encoder
 * receives as its margin hint.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * @功能简述 :生成二维码的工具类
 */

public class ZXingUtils {

    /**
     * 生成二维码的图片
     * @param content 内容
     * @param widthPix 宽度
     * @param heightPix 高度
     * @return bitmap
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix) {
        return createQRImage(content, widthPix, heightPix, "1");
    }

    public static Bitmap createQRImage(String content, int widthPix, int heightPix, String logoBm) {
        try {
            // Null or empty content returns null before encoding; a WriterException during
            // encoding also ends in null.
            if (content == null || "".equals(content)) {
                return null;
            }
            // 配置参数
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The fourth parameter goes to EncodeHintType.MARGIN, the width of the quiet zone
            // ZXing leaves around the code.
            hints.put(EncodeHintType.MARGIN, logoBm);
            // 生成二维码矩阵信息
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix,
                    heightPix, hints);
            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Pixels are stored row by row. For example, with widthPix 200, the module at
                    // x 3, y 2 goes to index 2 * 200 + 3 = 403.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000; // 记录黑块信息
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff; // 记录白块信息
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride equals widthPix because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
