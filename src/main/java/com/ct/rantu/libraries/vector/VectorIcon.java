/*
 * Base for icons that draw themselves from code onto a Canvas: a subclass fills type, width,
 * height and colors, and its draw builds shapes with obtainPath and obtainPaint, then paints them
 * through the thin wrappers here. Paint and Path objects come from a pool kept per Looper in a
 * static map, so threads with different loopers never share an object. release resets only that
 * pool's counters, so the same objects are handed out again on the next draw, and anything
 * obtained before a release must not be kept past it.
 */
package com.ct.rantu.libraries.vector;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the code-generated vector icons: a subclass sets its viewport and colours and draws itself with
 * the helpers below. Paints and paths are pooled per looper; release(looper) hands them back.
 */
public abstract class VectorIcon {
    /**
     * Shared by every icon instance and touched only inside the synchronized pool(looper); pools
     * are added but never removed.
     */
    private static final Map<Looper, Pool> POOLS = new HashMap<>();

    protected int type;
    protected int width;
    protected int height;
    protected int[] colors;

    /**
     * args[0] is the Canvas, args[1] the Looper of the drawing thread.
     */
    public abstract void draw(Object... args);

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private static synchronized Pool pool(Looper looper) {
        Pool pool = POOLS.get(looper);
        if (pool == null) {
            pool = new Pool();
            POOLS.put(looper, pool);
        }
        return pool;
    }

    protected Paint obtainPaint(Looper looper) {
        Pool pool = pool(looper);
        // When every pooled paint is in use, one more is added, so the list grows to the most
        // paints a single draw needed between releases; for example, three obtains after a release
        // on an empty pool add three paints, and the next draw reuses those three.
        if (pool.paintsUsed == pool.paints.size()) {
            pool.paints.add(new Paint());
        }
        Paint paint = pool.paints.get(pool.paintsUsed++);
        // The reset clears whatever the previous draw left on the reused paint.
        paint.reset();
        return paint;
    }

    protected Paint copyPaint(Looper looper, Paint paint) {
        Paint copy = obtainPaint(looper);
        copy.set(paint);
        return copy;
    }

    protected Path obtainPath(Looper looper) {
        Pool pool = pool(looper);
        if (pool.pathsUsed == pool.paths.size()) {
            pool.paths.add(new Path());
        }
        Path path = pool.paths.get(pool.pathsUsed++);
        path.reset();
        return path;
    }

    protected void release(Looper looper) {
        Pool pool = pool(looper);
        pool.paintsUsed = 0;
        pool.pathsUsed = 0;
    }

    protected void setFlags(Paint paint, int flags) {
        paint.setFlags(flags);
    }

    protected void setStyle(Paint paint, Paint.Style style) {
        paint.setStyle(style);
    }

    protected void setColor(Paint paint, int color) {
        paint.setColor(color);
    }

    protected void moveTo(Path path, float x, float y) {
        path.moveTo(x, y);
    }

    protected void cubicTo(Path path, float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    protected void close(Path path) {
        path.close();
    }

    protected void setFillType(Path path, Path.FillType fillType) {
        path.setFillType(fillType);
    }

    protected void drawPath(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }

    private static class Pool {
        final List<Paint> paints = new ArrayList<>();
        final List<Path> paths = new ArrayList<>();
        int paintsUsed;
        int pathsUsed;
    }
}
