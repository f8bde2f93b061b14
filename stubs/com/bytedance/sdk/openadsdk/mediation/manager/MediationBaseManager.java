// Stand-in for the GroMore mediation's per-ad manager: an ad is ready until it is shown or
// destroyed, and once shown it tells the eCPM that won, in fen, from a made-up auction.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Locale;

public class MediationBaseManager {

    static final String SDK_NAME = "pangle";

    private final String slotId;
    private boolean ready = true;
    private MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(String slotId) {
        this.slotId = slotId;
    }

    public boolean isReady() {
        return ready;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        ready = false;
    }

    // called by the stand-in ads when they are shown
    public void shown() {
        ready = false;
        String ecpm = String.format(Locale.ROOT, "%.2f", 1000 + Math.random() * 9000);
        showEcpm = new MediationAdEcpmInfo(SDK_NAME, slotId, ecpm);
    }
}
