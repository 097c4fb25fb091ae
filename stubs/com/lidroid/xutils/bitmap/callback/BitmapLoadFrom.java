// Stand-in for xUtils 2 (com.lidroid.xutils, not served): where BitmapUtils found a bitmap.
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
    /**
     * xUtils also has DISK_CACHE, which this enum lacks.
     */
    MEMORY_CACHE, URI
}
