// Stand-in for the Pangle ad SDK's feed ad: a template (express) one, which render() renders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd implements TTNativeAd {

    private final View adView;
    private final AdSlot adSlot;
    private final MediationNativeManager mediationManager;
    private MediationExpressRenderListener listener;

    TTFeedAd(Context context, AdSlot adSlot) {
        this.adSlot = adSlot;
        adView = new View(context);
        mediationManager = new MediationNativeManager(adSlot.codeId);
        TTAdSdk.whenShown(adView, () -> listener.onAdShow());
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void render() {
        // Rendering always succeeds here and reports the slot's image size, whereas the Pangle SDK
        // can call onRenderFail instead.
        TTAdSdk.post(() -> listener.onRenderSuccess(adView, adSlot.width, adSlot.height, true), 0);
    }

    public View getAdView() {
        return adView;
    }
}
