// Stand-in for the Cocos2d-x engine's Java-to-JS bridge. There is no JS engine here: it logs each
// script that it is handed and keeps it, so that a run or a test can see what reached the game.
// Like the engine, it runs scripts only on the GL thread.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> scripts = new ArrayList<>();

    public static void evalString(String script) {
        // An exact name match, so only the stub's thread passes.
        if (!Cocos2dxActivity.GL_THREAD.equals(Thread.currentThread().getName())) {
            throw new IllegalStateException("evalString off the GL thread: " + script);
        }
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + script);
        scripts.add(script);
    }
}
