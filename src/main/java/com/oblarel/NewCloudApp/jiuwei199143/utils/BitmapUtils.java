package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.Api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Saving views as pictures and reading pictures for upload.
 */
public class BitmapUtils {

    /**
     * Pictures go to the same folder DownloadPictureUtil saves into.
     */
    private static final String PICTURE_DIR = Api.DOWNLOAD_CATALOG + "/Picture";

    /**
     * Longest side, in pixels, of a picture read for upload.
     */
    private static final int MAX_UPLOAD_SIDE = 1280;

    /**
     * Draws the view as it is now onto a white background, saves it as a JPEG named fileName
     * (".jpg" is added when the name has no extension) and tells the gallery about it. Returns the
     * saved path, or "error" when the view cannot be drawn or the file cannot be written.
     */
    public static String saveProductPoster(Context context, View view, String fileName) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            File dir = new File(PICTURE_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName.contains(".") ? fileName : fileName + ".jpg");
            FileOutputStream output = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
            } finally {
                output.close();
                bitmap.recycle();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    /**
     * Reads the picture behind the uri, scaled down by a power of two until its longest side is at
     * most 1280 px: a 4000 x 3000 photo comes back as 1000 x 750.
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream input = activity.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(input, null, bounds);
        } finally {
            input.close();
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_UPLOAD_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        input = activity.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(input, null, options);
        } finally {
            input.close();
        }
    }
}
