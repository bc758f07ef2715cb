/*
 * Provides file-system helpers for images and recordings. It can copy a file in chunks, build
 * timestamped image paths, resolve the "wxr/" and "wxr/record/" directories (creating them on
 * demand) and turn file or content Uris into File objects through MediaStore queries. getRecordDir
 * builds on getWxrDir, so both directories sit under the same root, either external storage or the
 * app's private files directory. Failures while copying or saving a bitmap are printed and
 * swallowed, so callers get no error signal from those methods.
 */
package com.evvalia.commonwidget.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    public static final String WXR_DIR = "wxr/";

    public static final String RECORD_DIR = "record/";

    /**
     * Resolves to "wxr/record/", relative to the root (external storage or app files dir) that getWxrDir puts WXR_DIR under.

     */
    public static final String WXR_RECORD_DIR = WXR_DIR + RECORD_DIR;

    /**
     * Copies in 1024-byte chunks until read returns a non-positive count. Exceptions are only
     * printed, so a partly written newFile is left in place and the caller is not told.
     */
    public static void copyFile(File oldFile, File newFile) {

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(oldFile);
            fos = new FileOutputStream(newFile);
            byte[] buf = new byte[1024];
            int len;
            while ((len = fis.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) fis.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates only the single "evvalia" level under the external root; names look like
     * "IMG_1700000000000.png".
     */
    public static String newImageFilePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "evvalia");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".png";
    }

    /**
     * The record folder sits under whichever root getWxrDir chose. A single-level mkdir is enough
     * here because getWxrDir has already created the parent with mkdirs.
     */
    public static File getRecordDir(Context context) {
        File wxrDir = getWxrDir(context);
        File result = new File(wxrDir.getAbsolutePath(), RECORD_DIR);
        if (!result.exists()) {
            result.mkdir();
        }
        return result;
    }

    /**
     * Writes the bitmap as PNG. The quality value of 100 has no effect for this lossless format.
     * Nothing happens when external storage is not mounted. Because the stream is opened before
     * the null check, a null bitmap still leaves an empty file at the path. On a
     * FileNotFoundException or IOException the file is deleted.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        if (!isExternalStorageMounted()) {
            return;
        }
        File f = new File(path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
            }
        } catch (FileNotFoundException ex) {
            f.delete();
            ex.printStackTrace();
        } catch (IOException ex) {
            f.delete();
            ex.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 判断SDCard是否可用
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Uses app-private files storage unless external storage is both mounted and present. WXR_DIR
     * already ends in "/", so the raw string ends in a doubled separator, e.g.
     * "/storage/emulated/0/wxr//". java.io.File collapses it.
     */
    public static File getWxrDir(Context context) {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        boolean exists = Environment.getExternalStorageDirectory().exists();
        String path = (mounted && exists) ? String.format("%s/%s/", Environment.getExternalStorageDirectory().getAbsolutePath(), WXR_DIR) : String.format("%s/%s/", context.getApplicationContext().getFilesDir().getAbsolutePath(), WXR_DIR);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Handles only the file and content schemes; any other scheme returns null. For both handled
     * schemes the path is taken from MediaStore's DATA column where a matching row exists.
     */
    public static File getFileFromUri(Uri uri, Context context) {
        File file = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                // The selection "(_data=?)", with the decoded path as its argument, matches image
                // rows whose stored file path equals the Uri's path.
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA}, buff.toString(), new String[]{path}, null);
                int index = 0;
                // Walks every row, and when several match, the last row's id and path win. With no
                // rows, index stays 0 and path keeps the decoded Uri path, so the File is still
                // built from it.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    path = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
                cur.close();
                if (index != 0) {
                    // The content Uri for the matched id is only printed, never returned; the
                    // method still returns a File.
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (path != null) {
                file = new File(path);
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // For a content Uri, the provider is asked for the DATA column, and the File is built
            // from the first row's value.
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            String imagePath = null;
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                imagePath = cursor.getString(columnIndex);
            }
            cursor.close();
            file = new File(imagePath);
        }
        return file;
    }
}
