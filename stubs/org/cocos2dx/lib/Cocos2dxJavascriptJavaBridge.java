// Stand-in for the Cocos2d-x engine's JavaScript bridge (the engine is not rebuilt):
// it logs the script that it is given instead of running it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
        return 0;
    }
}
