// Stand-in for the Pangle ad SDK's splash ad: once its view is shown it reports onSplashAdShow, and
// onSplashAdClose when its countdown ends.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {

    static final long COUNTDOWN_MILLIS = 5000;
    static final int CLOSE_COUNTDOWN_OVER = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View splashView;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot adSlot) {
        splashView = new View(context);
        mediationManager = new MediationBaseManager(adSlot.codeId);
        TTAdSdk.whenShown(splashView, () -> {
            listener.onSplashAdShow(this);
            TTAdSdk.post(() -> listener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER), COUNTDOWN_MILLIS);
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
