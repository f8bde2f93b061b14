/*
 * Checks TTAdManagerHolder's ad flows under Robolectric. The ad SDK classes in this build post
 * every callback to the main Looper, so each test launches AppActivity and drains the Loopers
 * before it asserts anything. Static state in TTAdManagerHolder, ToponManagerHolder, TTAdSdk and
 * the JS bridge survives from one test to the next, so resetStatics clears it first. What the game
 * receives is read from Cocos2dxJavascriptJavaBridge.scripts, the list of evaluated scripts.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.anythink.banner.api.ATBannerView;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TTAdManagerHolderTest {

    private static final String REWARD_SCRIPT = "window.RewardToCocos()";

    /**
     * Without this reset, an earlier test's countdown, init flags or cached ad would change what
     * playRewardVideo does here.
     */
    @Before
    public void resetStatics() throws Exception {
        TTAdManagerHolder.sInit = false;
        TTAdManagerHolder.sStart = false;
        TTAdManagerHolder.currentTime = 0;
        setRewardAd(null);
        ToponManagerHolder.mRewardVideoAd = null;
        // This is a static switch on the SDK class; if left on, every later Pangle load in the run
        // would fail.
        TTAdSdk.noFill = false;
        Cocos2dxJavascriptJavaBridge.scripts.clear();
    }

    /**
     * setup runs onCreate, which inits and starts the ads; idle then delivers the start callback
     * and the loads it triggers, such as the reward video preload.
     */
    private static void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        idle();
    }

    // the main Looper, then the GL thread where the reward's script runs
    private static void idle() {
        shadowOf(getMainLooper()).idle();
        // The main Looper is idled first, so the reward callback has already posted its script by
        // the time the other Loopers are drained.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }

    /**
     * The field is found by name and opened with setAccessible because the test cannot name it
     * directly; get and set take null as the target because the field is static.
     */
    private static Field rewardAdField() throws Exception {
        Field field = TTAdManagerHolder.class.getDeclaredField("mRewardVideoAd");
        field.setAccessible(true);
        return field;
    }

    private static Object rewardAd() throws Exception {
        return rewardAdField().get(null);
    }

    private static void setRewardAd(Object ad) throws Exception {
        rewardAdField().set(null, ad);
    }

    @Test
    public void launchStartsTheSdkAndPreloadsARewardVideo() {
        launch();
        // sStart becomes true only in the start callback, which launch's idle delivers.
        assertTrue(TTAdManagerHolder.sInit);
        assertTrue(TTAdManagerHolder.sStart);

        // There is no extra wait before playing, so the ad preloaded during launch must already be
        // ready.
        TTAdManagerHolder.playRewardVideo();
        idle();
        assertEquals(Collections.singletonList(REWARD_SCRIPT), Cocos2dxJavascriptJavaBridge.scripts);
    }

    @Test
    public void splashIsShownUntilItsCountdownCloses() {
        launch();
        TTAdManagerHolder.loadAndShowSplashAd();
        idle();
        // While the splash is shown, its view sits in mFrameLayout.
        assertSame(AppActivity.activity.mFrameLayout, TTAdManagerHolder.splashView.getParent());

        // Moving the clock five seconds ahead runs the posted countdown close, and the handler
        // then removes the view.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(TTAdManagerHolder.splashView.getParent());
    }

    @Test
    public void bannerLandsInTheFrameLayout() {
        launch();
        TTAdManagerHolder.loadBannerAd();
        // The banner view enters mFrameLayout only from the load callback, so this idle is needed.
        idle();
        assertSame(AppActivity.activity.mFrameLayout, TTAdManagerHolder.mBannerAd.getExpressAdView().getParent());
    }

    @Test
    public void feedIsShownWithACloseButton() {
        launch();
        TTAdManagerHolder.playFeedAd();
        idle();
        // There are two children: the feed's express view at index 0 and the close button after
        // it.
        assertEquals(2, AppActivity.layout_feed.getChildCount());
        assertSame(TTAdManagerHolder.expressFeedView, AppActivity.layout_feed.getChildAt(0));
        Button close = (Button) AppActivity.layout_feed.getChildAt(1);
        assertEquals("关闭", close.getText().toString());

        // Clicking close takes both the feed view and the button out of layout_feed.
        close.performClick();
        assertEquals(0, AppActivity.layout_feed.getChildCount());
    }

    @Test
    public void rewardReachesTheGameThenAnotherAdLoadsAfterTheCountdown() {
        launch();
        TTAdManagerHolder.playRewardVideo();
        idle();
        assertEquals(Collections.singletonList(REWARD_SCRIPT), Cocos2dxJavascriptJavaBridge.scripts);
        // A currentTime above zero means the wait before the next reward video has begun.
        assertTrue(TTAdManagerHolder.currentTime > 0);

        // Ninety seconds of clock covers the countdown down to 0. A second play then reaches the
        // game again, which shows that a new ad was loaded.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals(0, TTAdManagerHolder.currentTime);
        TTAdManagerHolder.playRewardVideo();
        idle();
        assertEquals(2, Cocos2dxJavascriptJavaBridge.scripts.size());
    }

    @Test
    public void priceInFenTurnsIntoYuan() {
        // changeFtY divides by 100, so 1234 fen gives "12.34". qupoint drops the decimal point and
        // everything after it, so "1234.56" gives "1234", and a string with no point comes back
        // unchanged.
        assertEquals("12.34", TTAdManagerHolder.changeFtY("1234"));
        assertEquals("1234", TTAdManagerHolder.qupoint("1234.56"));
        assertEquals("1234", TTAdManagerHolder.qupoint("1234"));
    }

    @Test
    public void duringTheCountdownRewardVideoOnlyToasts() throws Exception {
        launch();
        // With 42 seconds left, playRewardVideo only shows a toast naming the seconds; no script
        // runs, and the cached ad is kept.
        TTAdManagerHolder.currentTime = 42;
        TTAdManagerHolder.playRewardVideo();
        idle();
        assertEquals("42秒后可继续观看广告", ShadowToast.getTextOfLatestToast());
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts.isEmpty());
        assertNotNull(rewardAd());
    }

    @Test
    public void rewardVideoWithNoAdLoadedLoadsOne() throws Exception {
        launch();
        // Clearing the ad after launch leaves none ready. The call then toasts the loading text
        // and starts a new load, so rewardAd is non-null once idle has run.
        setRewardAd(null);
        TTAdManagerHolder.playRewardVideo();
        idle();
        assertEquals("广告加载中...", ShadowToast.getTextOfLatestToast());
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts.isEmpty());
        assertNotNull(rewardAd());
    }

    @Test
    public void withNoPangleFillRewardAndBannerFallBackToTopOn() throws Exception {
        // Set before launch, so the Pangle preload fails and no ad is cached.
        TTAdSdk.noFill = true;
        launch();
        assertNull(rewardAd());
        TTAdManagerHolder.playRewardVideo();
        idle();
        // The reward still reaches the game, this time through TopOn, and
        // ToponManagerHolder.mRewardVideoAd is null again afterwards.
        assertEquals(Collections.singletonList(REWARD_SCRIPT), Cocos2dxJavascriptJavaBridge.scripts);
        assertNull(ToponManagerHolder.mRewardVideoAd);

        TTAdManagerHolder.loadBannerAd();
        idle();
        // Index 1 comes right after layout_feed, the first child added in onCreate.
        assertTrue(AppActivity.activity.mFrameLayout.getChildAt(1) instanceof ATBannerView);
    }

    @Test
    public void startBeforeInitDoesNothing() throws Exception {
        // start runs on the application context without init having run; it must leave sStart
        // false and load no reward ad.
        TTAdManagerHolder.start(RuntimeEnvironment.getApplication());
        idle();
        assertFalse(TTAdManagerHolder.sStart);
        assertNull(rewardAd());
    }
}
