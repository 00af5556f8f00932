/*
 * Stand-in for Umeng's page analytics: keeps the collection mode and sends nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
