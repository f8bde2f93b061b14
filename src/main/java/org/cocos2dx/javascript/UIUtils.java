/*
 * Returns the display's width or height in pixels, read from the context's resource display
 * metrics.
 */
package org.cocos2dx.javascript;

import android.content.Context;

public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
