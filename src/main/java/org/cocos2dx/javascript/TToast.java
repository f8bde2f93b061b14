/*
 * Shows the given message as a short Android toast.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.widget.Toast;

public class TToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
