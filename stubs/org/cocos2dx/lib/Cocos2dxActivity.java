// Stand-in for the Cocos2d-x engine's activity. There is no renderer here: a plain thread named
// like the engine's GL thread stands in for it, and runOnGLThread queues work there.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

public class Cocos2dxActivity extends Activity {

    /**
     * GLSurfaceView's own thread name adds a number; here it is exact.
     */
    static final String GL_THREAD = "GLThread";

    private HandlerThread glThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        glThread = new HandlerThread(GL_THREAD);
        glThread.start();
    }

    @Override
    protected void onDestroy() {
        glThread.quitSafely();
        super.onDestroy();
    }

    public void runOnGLThread(Runnable runnable) {
        new Handler(glThread.getLooper()).post(runnable);
    }
}
