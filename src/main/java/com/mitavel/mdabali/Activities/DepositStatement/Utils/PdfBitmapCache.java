package com.mitavel.mdabali.Activities.DepositStatement.Utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache for the page bitmaps of the statement PDF that is being built. Sized to an eighth
 * of the app's memory class; clearMemory drops every page of the previous chunk.
 */
public class PdfBitmapCache {

    /**
     * Null until initBitmapCache runs; before that, adds are ignored and lookups return null.
     */
    private static LruCache<String, Bitmap> memoryCache;

    private PdfBitmapCache() {
    }

    public static void initBitmapCache(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is in MB, and 32 is used when there is no ActivityManager. For example,
        // 256 MB gives a 32768 KB cache.
        int memoryClassKb = (am != null ? am.getMemoryClass() : 32) * 1024;
        memoryCache = new LruCache<String, Bitmap>(memoryClassKb / 8) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Counted in KB to match the maximum. A 1240x1754 ARGB_8888 bitmap counts 8495 KB,
                // so three such pages fit the 256 MB example.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // The first bitmap stored under a key stays, and a later one with the same key is dropped.
        if (memoryCache != null && key != null && bitmap != null && memoryCache.get(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    public static Bitmap getBitmapFromMemCache(String key) {
        return memoryCache == null ? null : memoryCache.get(key);
    }

    public static void clearMemory() {
        if (memoryCache != null) {
            memoryCache.evictAll();
        }
    }
}
