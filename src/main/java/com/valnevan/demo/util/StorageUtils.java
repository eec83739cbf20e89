/*
 * Resolves app directories and creates them, ending each path with a slash. getDirPath uses the
 * taiji folder on external storage when it is mounted and the app's internal cache dir otherwise.
 * It then appends the child folder, creates it if needed and returns null if that fails;
 * getDownloadPath applies this to "download".
 */
package com.valnevan.demo.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {
    private static final String DEFAULT_DIR_NAME = "download";

    public static String getDownloadPath(Context context) {
        return getDirPath(context, DEFAULT_DIR_NAME);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 返回外部存储路径（以/结尾）
     */
    public static String getExternalRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/taiji/";
    }

    public static String getDirPath(Context context, String childDir) {
        String dirPath;
        if (isExternalStorageMounted()) {
            dirPath = getExternalRootPath();
        } else {
            dirPath = getCachePath(context);
        }
        // For example, the child "download" on mounted storage gives the external root path plus
        // "taiji/download/".
        dirPath += childDir + "/";
        boolean result = ensureDirExists(dirPath);
        if (!result) {
            dirPath = null;
        }
        return dirPath;
    }

    /**
     * 返回内部cache路径（以/结尾）
     */
    public static String getCachePath(Context context) {
        String cachePath;
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            cachePath = null;
        } else {
            cachePath = cacheDir.getAbsolutePath() + "/";
        }
        return cachePath;
    }

    /**
     * 保证指定目录存在
     */
    public static boolean ensureDirExists(String dirPath) {
        boolean result = true;
        File file = new File(dirPath);
        // If a plain file already has this name, mkdirs fails and the result is false.
        if (!(file.exists() && file.isDirectory())) {
            result = file.mkdirs();
        }
        return result;
    }
}
