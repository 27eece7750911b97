/*
 * Keeps a static list of icon providers and turns a raw resource id into a VectorIcon, or into a
 * Drawable that paints it. getIcon asks the providers in the order they were added, so when two
 * know the same id the first one added wins. getDrawable wraps that icon so it draws at any size
 * on the caller's thread.
 */
package com.ct.rantu.libraries.vector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Resolves raw icon ids through the providers that the modules register.
 */
public final class VectorIcons {
    /**
     * Copy-on-write, so a provider may be added while another thread is iterating in getIcon.
     */
    private static final List<VectorIconProvider> PROVIDERS = new CopyOnWriteArrayList<>();

    private VectorIcons() {
    }

    public static void addProvider(VectorIconProvider provider) {
        PROVIDERS.add(provider);
    }

    /**
     * Asks each provider in turn; null when none knows the id.
     */
    public static VectorIcon getIcon(int resId) {
        for (VectorIconProvider provider : PROVIDERS) {
            VectorIcon icon = provider.getIcon(resId);
            if (icon != null) {
                return icon;
            }
        }
        return null;
    }

    /**
     * A drawable that draws the icon scaled into its bounds; null when no provider knows the id.
     */
    public static Drawable getDrawable(Context context, int resId) {
        VectorIcon icon = getIcon(resId);
        return icon == null ? null : new IconDrawable(icon);
    }

    private static class IconDrawable extends Drawable {
        private final VectorIcon icon;

        IconDrawable(VectorIcon icon) {
            this.icon = icon;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Restoring to this saved count undoes the translate and the scale, so the canvas is
            // handed back as it was given.
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            // Maps the icon's own size onto the bounds; for a 24-by-24 icon in 48-by-96 bounds,
            // the factors are 2 and 4.
            canvas.scale(bounds.width() / (float) icon.getWidth(), bounds.height() / (float) icon.getHeight());
            // The current thread's looper is passed so that the icon's paints and paths come from
            // that thread's pool.
            icon.draw(canvas, Looper.myLooper());
            canvas.restoreToCount(save);
        }

        @Override
        public int getIntrinsicWidth() {
            return icon.getWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return icon.getHeight();
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
