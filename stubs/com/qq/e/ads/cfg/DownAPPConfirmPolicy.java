// Stand-in for Tencent GDT's download confirmation policy, handed on by the feed request.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    /**
     * Only NOConfirm here; GDT's enum also has Default.
     */
    NOConfirm
}
