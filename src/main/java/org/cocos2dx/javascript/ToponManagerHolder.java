/*
 * Loads TopOn rewarded video and banner ads through AppActivity's static activity, so
 * AppActivity.onCreate must have run before either call. The rewarded ad is kept in the public
 * mRewardVideoAd, where other code can reach it, and its onReward callback hands the reward to the
 * game through AppActivity.RewardToCocos. A banner is added to the root FrameLayout only once it
 * has loaded. Failures of either kind are only logged and trigger no retry.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * 穿山甲没有广告时改用TopOn
 */
public class ToponManagerHolder {

    private static final String TAG = "MIAO";

    private static String RewardVideoId = "YOUR_TOPON_REWARD_VIDEO_PLACEMENT_ID";
    private static String BannerId = "YOUR_TOPON_BANNER_PLACEMENT_ID";
    public static ATRewardVideoAd mRewardVideoAd;

    public static void loadRewardVideoAd() {
        // Each call builds a new ad object and replaces whatever mRewardVideoAd held before.
        mRewardVideoAd = new ATRewardVideoAd(AppActivity.activity, RewardVideoId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i(TAG, "topon onRewardedVideoAdLoaded");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.i(TAG, "topon onRewardedVideoAdFailed：" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                Log.i(TAG, "topon onRewardedVideoAdPlayStart");
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                Log.i(TAG, "topon onReward");
                AppActivity.RewardToCocos();
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                Log.i(TAG, "topon onRewardedVideoAdClosed");
            }
        });
        // The listener is set before load, so every load callback has a receiver.
        mRewardVideoAd.load();
    }

    public static void loadBannerAd() {
        final ATBannerView bannerView = new ATBannerView(AppActivity.activity);
        bannerView.setPlacementId(BannerId);
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.d(TAG, "topon banner load success");
                // Added as the last child of mFrameLayout, so it draws above the views added
                // before it, such as layout_feed; each successful load adds one more banner view.
                AppActivity.activity.mFrameLayout.addView(bannerView);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.d(TAG, "topon banner load fail: " + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                Log.d(TAG, "topon banner showed");
            }
        });
        bannerView.loadAd();
    }
}
