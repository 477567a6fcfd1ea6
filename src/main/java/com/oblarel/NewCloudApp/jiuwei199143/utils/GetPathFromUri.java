/*
 * Resolves a picked Uri to a file path by checking its kind in order: file Uris give their path,
 * document Uris are handled by their provider authority, and other content Uris are asked for
 * their data column. Every content query goes through getDataColumn, which gives null when there
 * is no row, the query fails or the column is absent. A document Uri also has the content scheme,
 * so it must be tried before the generic query.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a picked file's Uri into a path on the device.
 */
public class GetPathFromUri {

    /**
     * The file path behind a file:// Uri, a media or document Uri from a picker, or a content Uri
     * whose provider names its file; null when the provider names none.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // split[0] is the document kind and split[1] its id; a docId without ':' leaves only
            // split[0].
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // "primary:DCIM/a.jpg" is the file DCIM/a.jpg on the shared storage.
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    return null;
                case "com.android.providers.downloads.documents":
                    // This provider can give the path itself after a "raw:" prefix, so
                    // "raw:/storage/x.pdf" returns "/storage/x.pdf".
                    if (docId.startsWith("raw:")) {
                        return docId.substring("raw:".length());
                    }
                    Uri downloadUri;
                    // Any other download id must be a numeric row id; a non-numeric one gives null
                    // instead of an exception.
                    try {
                        downloadUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    } catch (NumberFormatException e) {
                        return null;
                    }
                    return getDataColumn(context, downloadUri, null, null);
                case "com.android.providers.media.documents":
                    // "image:42" is row 42 of the image table.
                    Uri contentUri;
                    if ("image".equals(split[0])) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(split[0])) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        // Every kind other than image or video is looked up in the audio table.
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // The id is passed as a selection argument and matched against the _ID column.
                    return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                default:
                    return null;
            }
        }
        // Reached only for Uris that are not document Uris.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * Reads only the DATA column of the first row; a null selection takes the Uri's own row.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early returns and the caught exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
