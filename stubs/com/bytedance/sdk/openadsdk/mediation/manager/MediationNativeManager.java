// Stand-in for the GroMore mediation's manager of a feed ad: the stand-in's feed ads are templates.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {

    public MediationNativeManager(String slotId) {
        super(slotId);
    }

    /**
     * Always true here, while the GroMore manager reports this per ad.
     */
    public boolean isExpress() {
        return true;
    }
}
