package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Android launches AppActivity, then the game's scripts call the ads through
 * jsb.reflection. Run it with `mvn -q test -Dtest=GameExample`; it prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void run() {
        // Sends android.util.Log output to stdout so the run prints the ad log.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        // Runs tasks posted during launch, such as the SDK start callback, before any ad is asked
        // for.
        shadowOf(getMainLooper()).idle();

        TTAdManagerHolder.loadAndShowSplashAd();
        TTAdManagerHolder.loadBannerAd();
        TTAdManagerHolder.playFeedAd();
        shadowOf(getMainLooper()).idle();
        TTAdManagerHolder.playRewardVideo();
        // Runs main-Looper tasks due within six seconds, so delayed ones such as the splash close
        // also run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }

        // scripts holds every string passed to evalString, in order.
        System.out.println("JS bridge received: " + Cocos2dxJavascriptJavaBridge.scripts);
    }
}
