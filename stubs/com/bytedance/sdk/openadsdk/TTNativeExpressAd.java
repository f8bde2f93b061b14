// Stand-in for the Pangle ad SDK's express (template) banner ad: its view comes rendered, and
// reports itself rendered and shown once it is in a window.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {

    static final int INTERACTION_BROWSER = 2;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View expressAdView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        expressAdView = new View(context);
        TTAdSdk.whenShown(expressAdView, () -> {
            listener.onRenderSuccess(expressAdView, adSlot.width, adSlot.height);
            listener.onAdShow(expressAdView, INTERACTION_BROWSER);
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    // nobody is here to dislike the ad, so the callback is never called
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return expressAdView;
    }
}
