/*
 * Manages a mediation ad SDK for the game's activity using only static state. init builds a config
 * and initializes the SDK once; start launches it once and, on success with an Activity context,
 * preloads a reward video. The splash, banner, feed and reward video loaders each build an AdSlot
 * and create a loader from AppActivity.activity, then attach listeners that put rendered views
 * into AppActivity's layouts and take them out on close. Reward playback is blocked while
 * currentTime, a cooldown counter driven by a CountDownTimer started on each close, is nonzero,
 * and banner and reward load errors hand loading over to ToponManagerHolder.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

    /**
     * Shared log tag for every Log call in this class, so all ad events can be filtered together.
     */
    private static final String TAG = "MIAO";

    /**
     * Set only by doInit after TTAdSdk.init is called; start refuses to run while it is false, so
     * init must come before start.
     */
    public static boolean sInit;
    /**
     * Set as soon as TTAdSdk.start is issued, not when it succeeds, so a start that later fails is
     * not retried by later calls.
     */
    public static boolean sStart;

    /**
     * Matches an optional leading minus followed by one or more digits, for example "-150" or "42"
     * but not "1.5".
     */
    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";


    /**
     * Seconds left on the reward video cooldown; playRewardVideo refuses to show while it is
     * nonzero. The CountDownTimer started in onAdClose writes it on each tick and resets it to 0
     * in onFinish.
     */
    public static int currentTime;


    public static RelativeLayout mExpressContainer;

    /**
     * App and ad unit identifiers: appId and appName go into the SDK config, and each code id goes
     * into the AdSlot of its ad type.
     */
    private static String appId = "YOUR_APP_ID";
    private static String appName = "超时空收割战士";
    private static String SplashId = "YOUR_SPLASH_CODE_ID";
    private static String BannerId = "YOUR_BANNER_CODE_ID";
    private static String  RewardVideoId = "YOUR_REWARD_VIDEO_CODE_ID";
    private static String  FeedId = "YOUR_FEED_CODE_ID";
    /**
     * Holds the first ad from the most recent feed load; the express render listener reads its
     * view from here rather than from the callback argument.
     */
    private static TTFeedAd mTTFeedAd;
    public static TTNativeExpressAd mBannerAd;
    private static TTAdNative mTTAdNative;
    /**
     * Set when a reward video finishes loading and cleared by playRewardVideo after one show or
     * reload attempt, so one loaded instance is never reused.
     */
    private static TTRewardVideoAd mRewardVideoAd;
    /**
     * These listener fields are rebuilt by initFeedListeners and initSplashListeners, and load
     * calls pass whatever the field holds at that moment.
     */
    private static TTAdNative.FeedAdListener mFeedAdListener;
    private static TTNativeAd.AdInteractionListener mAdInteractionListener;
    private static MediationExpressRenderListener mExpressAdInteractionListener;
    private static TTAdNative.CSJSplashAdListener  mCSJSplashAdListener;
    private static CSJSplashAd.SplashAdListener  mCSJSplashInteractionListener;


    static boolean isRewardVideoReady;
    /**
     * Kept so onSplashAdClose can remove exactly the view that onSplashRenderSuccess added.
     */
    static View splashView;
    static View expressFeedView;
    static View feedView;

    /**
     * Builds the SDK configuration with mediation turned on. If parsing the local JSON config
     * throws, localConfig stays null and that null is passed to setCustomLocalConfig.
     */
    private static TTAdConfig buildConfig(Context context) {
        JSONObject localConfig = null;
        try {
            localConfig = new JSONObject("site_config_5454565");
        } catch (JSONException e) {
        }
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setCustomLocalConfig(localConfig)
                        .build())
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程，true支持
                .build();
    }

    /**
     * The sInit check means TTAdSdk.init runs once per process; later calls return without doing
     * anything.
     */
    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        }
    }

    public static void init(Context context){
        doInit(context);
    }

    /**
     * Returns without doing anything if init has not run yet, or if start was already issued.
     */
    public static void start(final Context context){
        if(!sInit){
            //头条未初始化
            return;
        }

        if (sStart) {
            return;
        }

        // The callback arrives asynchronously. On success it preloads a reward video so the first
        // playRewardVideo call can show one at once.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // The preload is skipped when start was given a non-Activity context.
                if (!(context instanceof Activity)) {
                    return;
                }
                loadRewardVideoAd();
                Log.i(TAG, "success: "+ TTAdSdk.isInitSuccess());
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
            }
        });
        // Set right after issuing the request, so a second call made before the callback arrives
        // also returns early.
        sStart = true;
    }

    /**
     * Returns the SDK's ad manager; loadRewardVideoAd creates its loader through this.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }


    /**
     * Shows a cooldown toast if currentTime is nonzero; for example, currentTime 42 shows
     * "42秒后可继续观看广告" and nothing loads. Otherwise it tries the SDK's own held ad, then the
     * ToponManagerHolder ad, and starts a new load when neither is held or ready. Toasts go
     * through runOnUiThread because callers may be off the UI thread.
     */
    public static void playRewardVideo() {
        if (currentTime!=0){
            AppActivity.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TToast.show(AppActivity.activity, currentTime+"秒后可继续观看广告");
                }
            });
        }else {
            AppActivity.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TToast.show(AppActivity.activity, "广告加载中...");
                }
            });
            if (mRewardVideoAd != null) {
                if (mRewardVideoAd.getMediationManager().isReady()) {//广告可用校验
                    mRewardVideoAd.showRewardVideoAd(AppActivity.activity);
                } else {
                    loadRewardVideoAd();
                }
                // Cleared after both a show and a reload, so the next call either uses the ad
                // stored by the new load's callback or starts another load.
                mRewardVideoAd = null;
            } else if (ToponManagerHolder.mRewardVideoAd != null) {
                if (ToponManagerHolder.mRewardVideoAd.isAdReady()) {
                    ToponManagerHolder.mRewardVideoAd.show(AppActivity.activity);
                } else {
                    loadRewardVideoAd();
                }
                // Same rule for the ToponManagerHolder ad: after one attempt the reference is
                // dropped.
                ToponManagerHolder.mRewardVideoAd = null;
            } else {
                loadRewardVideoAd();
            }
        }
    }


    /**
     * Requests a splash ad sized to the full screen in pixels; 3500 is the load timeout given to
     * the SDK.
     */
    public static void loadAndShowSplashAd() {
        //step2:创建AdSlot对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SplashId) //穿山甲后台申请的开屏广告的adId
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(AppActivity.activity), UIUtils.getScreenHeightInPx(AppActivity.activity))
                .build();
        //step3:使用TTAdNative创建广告加载类
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(AppActivity.activity);
        // Must run before loadSplashAd, because the listener field is read at call time and would
        // otherwise be stale or null.
        initSplashListeners();
        //step5:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }


    /**
     * Builds the feed listeners. A loaded express ad gets the render listener and is rendered; on
     * render success its view replaces whatever is in AppActivity.layout_feed, together with a
     * close button. Self-rendered feed ads are only logged.
     */
    private static void initFeedListeners() {
        mFeedAdListener  = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "feed load fail, errCode: "+code+", errMsg: " + message);
            }
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if(ads != null && ads.size() > 0) {
                    Log.d(TAG, "feed load success");
                } else {
                    Log.d(TAG, "feed load success, but list is null");
                    return;
                }

                // Only the first ad is used; playFeedAd requests a single ad with setAdCount(1).
                mTTFeedAd = ads.get(0);
                if ( mTTFeedAd == null) {
                    Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
                    return;
                }
                MediationNativeManager mediationManager =  mTTFeedAd.getMediationManager();
                if (mediationManager != null) {
                    if (mediationManager.isExpress()) {//模板feed流广告类型
                        // mExpressAdInteractionListener is assigned later in this same method,
                        // before any load callback can fire, so it is set by the time render()
                        // runs.
                        mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
                        mTTFeedAd.render();
                    } else {//自渲染feed流广告类型
                        Log.i(TAG, "自渲染feed流广告");
                    }
                }

            }
        };

        mExpressAdInteractionListener = new MediationExpressRenderListener() {

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d(TAG, "feed express render success");

                if ( mTTFeedAd == null) {
                    return;
                }

                expressFeedView = mTTFeedAd.getAdView();

                // Detaching first matters because Android throws IllegalStateException when a view
                // that already has a parent is added to a new one.
                removeFromParent(expressFeedView);
                // Clears any earlier feed ad and its close button, so at most one feed ad is on
                // screen.
                AppActivity.layout_feed.removeAllViews();
                AppActivity.layout_feed.addView(expressFeedView);

                Button btn = new Button(AppActivity.activity);
                btn.setText("关闭");
                ViewGroup.LayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn.setLayoutParams(lp);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes everything in layout_feed, so the ad view and this button both
                        // go.
                        AppActivity.layout_feed.removeAllViews();
                    }
                });
                AppActivity.layout_feed.addView(btn);


            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "feed express render fail, errCode: "+code+", errMsg: " + msg);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "feed express show");
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "feed express click");
            }
        };

        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d(TAG, "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d(TAG, "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d(TAG, "feed show");
            }
        };
    }


    /**
     * Render success attaches the interaction listener and adds the splash view to mFrameLayout.
     * Close destroys the ad's mediation resources and removes that view again.
     */
    private static void initSplashListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "splash render success");
                // The interaction listener field is assigned below in this method, before any
                // render callback can arrive.
                ad.setSplashAdListener(mCSJSplashInteractionListener);

                //获取SplashView
                splashView = ad.getSplashView();

                //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高；
                removeFromParent(splashView);
                AppActivity.activity.mFrameLayout.addView(splashView);
            }
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d(TAG, "splash render fail, errCode: "+error.getCode()+", errMsg: " + error.getMsg());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d(TAG, "splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "splash load fail, errCode: "+error.getCode()+", errMsg: " + error.getMsg());
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d(TAG, "splash show");

            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d(TAG, "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Log.d(TAG, "splash close");
                // Destroys the mediation resources first, then removes the view saved in
                // splashView from the frame layout.
                ad.getMediationManager().destroy();
                AppActivity.activity.mFrameLayout.removeView(splashView);
            }
        };
    }

    // 分转元
    public static String changeFtY(String priceS){
        priceS.matches(CURRENCY_FEN_REGEX);
        // Parses the input as a whole number of fen and divides by 100 to get yuan; for example
        // "150" becomes "1.5" and "100" becomes "1". Input with a decimal point makes Long.valueOf
        // throw NumberFormatException.
        return BigDecimal.valueOf(Long.valueOf(priceS)).divide(new BigDecimal(100)).toString();
    }
    // 去掉小数点及之后的部分
    public static String qupoint(String str){
        // Keeps the text before the first dot: "12.34" gives "12", ".5" gives "", and text without
        // a dot comes back unchanged.
        int point = str.indexOf(".");
        return point < 0 ? str : str.substring(0,point);
    }

    /**
     * Requests a banner that is screen width by 100 px and allows the mediation close button. If
     * the load fails, banner loading passes to ToponManagerHolder; on success the first ad gets
     * its listeners and its view is added to mFrameLayout.
     */
    public static void loadBannerAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(BannerId) // 广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(AppActivity.activity), 100)//单位像素
                .setMediationAdSlot(new MediationAdSlot.Builder()//这里是使用中介时必填的参数
                        .setAllowShowCloseBtn(true)//是否允许展示关闭按钮（部分中介支持自定义关闭按钮）
                        .build())
                .build();

        TTAdNative bannerAdNative = TTAdSdk.getAdManager().createAdNative(AppActivity.activity);
        bannerAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "banner load fail: "+"errCode: "+code+", errMsg: " + msg);
                // Fallback only on load errors; an empty result list just logs and returns without
                // one.
                ToponManagerHolder.loadBannerAd();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if(ads != null && ads.size() > 0) {
                    Log.d(TAG, "banner load success");
                } else {
                    Log.d(TAG, "banner load success, but list is null");
                    return;
                }
                mBannerAd = ads.get(0);
                if (mBannerAd == null) {
                    Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
                    return;
                }
                mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "banner clicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "banner showed");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.d(TAG, "banner renderFail, errCode"+ code+", errMsg: " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.d(TAG, "banner render success");
                    }
                });

                //设置dislike回调
                mBannerAd.setDislikeCallback(AppActivity.activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Log.d(TAG, "banner closed");
                        // Dislike only removes the banner view from its parent; mBannerAd keeps
                        // the ad object.
                        removeFromParent(mBannerAd.getExpressAdView());
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                //获取广告视图
                View expressAdView = mBannerAd.getExpressAdView();
                // Both the ad view and the container can be null, and in that case nothing is
                // added.
                if(expressAdView != null) {
                    FrameLayout bannerContainer = AppActivity.activity.mFrameLayout;
                    if(bannerContainer != null) {
                        bannerContainer.addView(expressAdView);
                    }
                }

            }
        });
    }


    /**
     * Requests one feed ad at screen width by 300 px, and passes network-specific extra settings
     * through the mediation slot under their string keys.
     */
    public static void playFeedAd(){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(FeedId) // 广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(AppActivity.activity), 300)//单位像素

                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", //（必传）[广点通] 设置本次拉取广告的声音，有声/静音以及控制App是否可以后台播放声音
                                new VideoOption
                                        .Builder()
                                        .setAutoPlayMuted(true) //设置是否静音
                                        .setAutoPlayPolicy(1) //设置什么网络环境下可以自动播放视频
                                        .build())
                        .setExtraObject("key_gdt_native_logo_params",  //[优量汇] 设置广告Logo的布局参数,正常非全面屏手机可以不用设置，如果特殊，可以使用
                                new ViewGroup
                                        .LayoutParams(
                                        48, //设置logo的宽
                                        48)) //设置logo的高
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)//广告下载的二次确认弹框配置项
                        .build())
                .build();


        //step3:使用TTAdNative创建广告加载类
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(AppActivity.activity);
        // The listener fields must be built before loadFeedAd, which receives mFeedAdListener by
        // its current value.
        initFeedListeners();
        //step5:请求广告，对请求回调的广告作渲染处理
        adNativeLoader.loadFeedAd(adSlot, mFeedAdListener);
    }

    /**
     * Each call creates a fresh loader and replaces mTTAdNative. A successful load stores the ad
     * for playRewardVideo, and a load error hands loading to ToponManagerHolder, whose ad
     * playRewardVideo checks second.
     */
    public static void loadRewardVideoAd(){
        isRewardVideoReady = false;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(AppActivity.activity);
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot =  new AdSlot.Builder()
                .setCodeId(RewardVideoId)
                .setOrientation(1) //设置期望视频播放的方向，为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        // 设置透出的adn 广告位请求的mute，
                        // mute=false 代表广告有声
                        // mute=true代表广告静音，
                        // 不过不同的广告商做不到透出，比如广点通激励广告支持外层透出，默认mute=true
                        .setMuted(false)
                        .build())
                .build();

        Log.i(TAG,"loadAD adSlot"+adSlot);
        //视频广告监听
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stored as soon as loading finishes, before the cache callbacks; playRewardVideo
                // checks isReady before showing it.
                mRewardVideoAd = ad;
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //展示时输出ecpm信息
                        MediationBaseManager mediationManager = ad.getMediationManager();
                        if (mediationManager != null) {
                            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                            if (showEcpm != null) {
                                String ecpm = showEcpm.getEcpm();
                                showEcpm.getSdkName();
                                String slotId = showEcpm.getSlotId();
                                // Logs the eCPM and a converted value; for example ecpm "2500.00"
                                // becomes "2500", integer division by 1000 gives 2, and
                                // changeFtY("2") gives "0.02". A non-numeric ecpm would make
                                // Integer.parseInt throw.
                                Log.i(TAG, "onAdShow:"+ecpm+"--"+changeFtY(""+Integer.parseInt(qupoint(ecpm))/1000)+"--"+slotId);
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i(TAG, "onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "onAdClose");
                        // Starts loading the next ad at once, so one is likely ready when the
                        // cooldown ends.
                        loadRewardVideoAd();
                        // The cooldown lasts a random 30000 to 80000 ms with a tick every second,
                        // and each tick stores whole seconds left; for example 45300 ms gives
                        // currentTime 45.
                        CountDownTimer countDownTimer = new CountDownTimer((long) (Math.random() * 50000 + 30000), 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                currentTime = ((int) millisUntilFinished/1000);
                                Log.i(TAG, "剩余时间："+currentTime);
                            }

                            @Override
                            public void onFinish() {
                                currentTime = 0;
                            }
                        };
                        countDownTimer.start();

                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG, "onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.i(TAG, "onVideoError");
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Log.i(TAG, "onRewardVerify");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        Log.i(TAG, "onRewardArrived");
                        // The game is rewarded only when the SDK marks the reward as valid;
                        // RewardToCocos passes it on to the game side.
                        if (isRewardValid) {
                            AppActivity.RewardToCocos();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i(TAG, "onSkippedVideo");
                    }
                });

            }

            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "onError："+code+"----"+message);
                //加载失败时改用Topon
                ToponManagerHolder.loadRewardVideoAd();
            }
            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i(TAG, "onRewardVideoCached"+ad);
            }
        });
    }


    /**
     * Null-safe. Only detaches the view when its parent is a ViewGroup; views with no parent are
     * left as they are.
     */
    public static void removeFromParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(v);
        }
    }

}
