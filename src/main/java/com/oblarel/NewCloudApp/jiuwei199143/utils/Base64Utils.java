/*
 * Converts between Bitmaps and Base64 text, and Base64-encodes UTF-8 strings, using Android's
 * Base64 codec. Bitmaps are encoded as full-quality JPEG bytes, so any transparency is lost and
 * base64ToBitmap returns the JPEG-decoded image rather than the original pixels.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Base64Utils {
	
	/**
	 * 图片转成string
	 * 
	 * @param bitmap
	 * @return
	 */
	public static String bitmapToBase64(Bitmap bitmap) {
		String result = null;
		ByteArrayOutputStream baos = null;
		try {
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				// A null bitmap skips this block and the method returns null. Closing a
				// ByteArrayOutputStream has no effect on its buffer, so toByteArray still returns
				// the compressed bytes after close().
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

				baos.flush();
				baos.close();

				byte[] bitmapBytes = baos.toByteArray();
				// DEFAULT wraps the output with line breaks, unlike the NO_WRAP flag that
				// setEncryption uses.
				result = Base64.encodeToString(bitmapBytes,Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * string转成bitmap
	 * @param base64Str
	 * @return
	 */
	public static Bitmap base64ToBitmap(String base64Str)  {
	        // Invalid Base64 makes decode throw IllegalArgumentException; bytes that are not a
	        // decodable image make decodeByteArray return null.
	        byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
	        return  BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/**
	 * base64 编码
	 *
	 * @param str
	 * @return
	 */
	public static String setEncryption(String str) {
		String result = null;
		try {
			// NO_WRAP gives one unbroken line. UTF-8 is always supported, so the catch is not
			// expected to run; a null str throws NullPointerException at getBytes.
			result = Base64.encodeToString(str.getBytes("utf-8"),
					Base64.NO_WRAP);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return result;
	}
}
