// Stand-in for the Pangle (CSJ/GroMore) ad SDK's entry point. It serves no real ads: it acts as a
// network that has them. Every callback is posted to the main Looper, never made inside the call
// that asked for it. Set noFill (or -Dpangle.noFill=true) and every load answers onError instead.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean noFill = Boolean.getBoolean("pangle.noFill");

    private static boolean sInitialized;
    private static boolean sStarted;

    public static void init(Context context, TTAdConfig config) {
        sInitialized = true;
    }

    public static void start(Callback callback) {
        post(() -> {
            if (sInitialized) {
                sStarted = true;
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk.init was not called");
            }
        }, 0);
    }

    public static boolean isInitSuccess() {
        return sStarted;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    // runs the callback once the ad's view is in a window, that is, shown
    static void whenShown(View view, Runnable shown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                post(shown, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
