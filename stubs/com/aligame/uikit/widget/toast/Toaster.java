// Stand-in for the maker's UI kit: shows toasts.
package com.aligame.uikit.widget.toast;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.ninegame.genericframework.basic.FrameworkFacade;

public class Toaster {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /**
     * Shows a short toast with the application context; before a host activity exists there is
     * none, and the text is only logged.
     */
    public static void showText(String text) {
        Context context = FrameworkFacade.getInstance().getContext();
        if (context == null) {
            Log.w("Toaster", "no context for toast: " + text);
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
