/*
 * Starts the game's activity and sets as its content a FrameLayout holding a feed-ad layer. It
 * then has TTAdManagerHolder init and start the ads; RewardToCocos passes an earned reward on to
 * the game's script.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 游戏的启动Activity，广告的View都放在mFrameLayout中
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity activity;
    public static FrameLayout layout_feed;

    public FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set first, so the static ad helpers that reach the activity through this field find it.
        activity = this;
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        layout_feed = new FrameLayout(this);
        mFrameLayout.addView(layout_feed);
        setContentView(mFrameLayout);

        TTAdManagerHolder.init(this);
        TTAdManagerHolder.start(this);
    }

    // 把激励视频的奖励发给游戏的脚本，脚本只能在GL线程执行
    public static void RewardToCocos() {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.RewardToCocos()");
            }
        });
    }
}
