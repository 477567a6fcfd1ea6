/*
 * Saves a remote image into a "Picture" folder under Api.DOWNLOAD_CATALOG and reuses a file
 * already saved under the same name. examinePicture is the entry point. If the file exists it
 * reports the path at once; otherwise Glide fetches the encoded bytes and savaFileToSD writes
 * them, broadcasts a media scan and reports the path. A load failure or a write error goes to
 * defeated with the URL. The callback can therefore run during the examinePicture call itself or
 * later from Glide.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.oblarel.NewCloudApp.jiuwei199143.Api;

import java.io.File;
import java.io.FileOutputStream;

public class DownloadPictureUtil {
	private Context context;

	//下载图片保存的地址
	private String filePath= Api.DOWNLOAD_CATALOG+"/Picture";

	public DownloadPictureUtil(Context context) {
		this.context = context;
	}

	/**
	 * 判断是否是主线程
	 * @return
     */
	public boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	/**
	 * 使用glide保存绘制的图片
	 * @param name
	 * @param urlStr
	 * @param callback
     */
	private void savePicture (final String name, final String urlStr, final onReturnName callback) {
		// asBitmap().toBytes() makes Glide deliver the image as an encoded byte array rather than
		// a Bitmap, which can then be written to disk directly.
		Glide.with(context)
				.load(urlStr)
				.asBitmap()
				.toBytes()
				.into(new SimpleTarget<byte[]>() {
					@Override
					public void onLoadFailed(Exception e, Drawable errorDrawable) {
						super.onLoadFailed(e, errorDrawable);
						callback.defeated(urlStr);
					}

					@Override
					public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
						try {
							// Any exception while writing, scanning or reporting is passed to
							// defeated with the original URL.
							savaFileToSD(name, resource,callback);
						} catch (Exception e) {
							e.printStackTrace();
							callback.defeated(urlStr);
						}
					}
				});
	}

	/**
	 * 将内容写入文件
	 * @param filename
	 * @param resource
	 * @throws Exception
     */
	private void savaFileToSD(String filename, byte[] resource, onReturnName callback) throws Exception {
		File dir = new File(filePath);
		if (!dir.exists()) {
			// The mkdirs result is not checked; if the folder is not created, the FileOutputStream
			// below throws, and that error reaches defeated.
			dir.mkdirs();
		}


		String savePath = filePath+"/"+filename;
		File file = new File(savePath);

		//这里就不要用openFileOutput了,那个是往手机内存中写数据的
		FileOutputStream output = new FileOutputStream(file);
		try {
			// Any existing file at this path is overwritten. The finally block closes the stream
			// even if write throws.
			output.write(resource);
		} finally {
			output.close();
		}

		// Asks the media scanner to index the new file so other apps can see it; the path is
		// reported only after the file is written and the broadcast sent.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intent.setData(Uri.fromFile(file));
		context.sendBroadcast(intent);

		callback.filePath(savePath);
	}

	/**
	 * 判断是否已存在这张图片
	 * @param name
	 * @param url
     */
	public void examinePicture(String name, String url, onReturnName callback){
		// Only the name is checked, so a different URL saved under the same name returns the file
		// already on disk.
		File file = new File(filePath + "/" +name);

		if (!file.exists()) {
			savePicture(name, url, callback);
		} else {
			callback.filePath(filePath + "/" +name);
		}
	}

	public interface onReturnName{
		void filePath(String savePath);
		void defeated(String urlStr);
	}
}
