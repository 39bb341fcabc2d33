/*
 * Android activity that stores itself in the static instance field when created, then initialises
 * the hwVideo singleton; the static reward() sends a reward event into the game's script through
 * the engine bridge.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.huaWeiAD.hwVideo;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Activity {

    public static AppActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        hwVideo.getInstance().init();
    }

    // Hands the reward of a watched video to the game's script.
    public static void reward() {
        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"reward\");");
    }
}
