/*
 * Draws a 110 by 110 user placeholder as six filled paths. A full circle in colors[0] forms the
 * background, and five shapes follow, each filled with the next color entry in order. draw expects
 * a Canvas at args[0] and a Looper at args[1]. Paint and path objects come from helper methods
 * given the Looper, and release(looper) is called once after the last draw.
 */
package com.ct.rantu.sns.res.vector;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.vector.VectorIcon;

public class UserPlaceholderIcon extends VectorIcon {
    public UserPlaceholderIcon() {
        type = 0;
        width = 110;
        height = 110;
        // ARGB values with alpha in the high byte, read by index 0 to 5 by the six passes below in
        // order.
        colors = new int[]{
                0x14ffffff, 0x80000000, 0x80ffffff, 0x80ffffff, 0x80ffffff, 0x80ffffff,
        };
    }

    @Override
    public void draw(Object... args) {
        // No length or type checks are made, so args must hold a Canvas and a Looper in that order
        // or a ClassCastException or ArrayIndexOutOfBoundsException is thrown.
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];
        Paint paint = obtainPaint(looper);

        setFlags(paint, 389);
        setStyle(paint, Paint.Style.FILL);
        // Every shape is filled with this copy, which is recoloured before each pass; the base
        // paint only supplies the flags and fill style.
        Paint shadowPaint = copyPaint(looper, paint);
        setColor(shadowPaint, colors[0]);
        Path path = obtainPath(looper);
        moveTo(path, 55.0f, 0.0f);
        // Four cubic segments whose control points sit 30.4 from the centre, about 0.553 of the
        // radius 55, approximate a circle centred at (55, 55) that fills the whole icon.
        cubicTo(path, 85.4f, 0.0f, 110.0f, 24.6f, 110.0f, 55.0f);
        cubicTo(path, 110.0f, 85.4f, 85.4f, 110.0f, 55.0f, 110.0f);
        cubicTo(path, 24.6f, 110.0f, 0.0f, 85.4f, 0.0f, 55.0f);
        cubicTo(path, 0.0f, 24.6f, 24.6f, 0.0f, 55.0f, 0.0f);
        close(path);
        drawPath(canvas, path, shadowPaint);

        setColor(shadowPaint, colors[1]);
        path = obtainPath(looper);
        // This outline is one closed contour of 11 cubic segments that starts and ends at (28.4,
        // 37.9).
        moveTo(path, 28.4f, 37.9f);
        cubicTo(path, 28.4f, 37.9f, 30.1f, 33.1f, 36.7f, 29.4f);
        cubicTo(path, 40.6f, 27.2f, 46.5f, 26.2f, 51.5f, 28.9f);
        cubicTo(path, 57.9f, 32.4f, 59.0f, 38.5f, 57.5f, 43.3f);
        cubicTo(path, 54.1f, 54.1f, 43.3f, 53.4f, 38.8f, 62.7f);
        cubicTo(path, 35.7f, 69.2f, 38.7f, 75.3f, 40.0f, 77.2f);

        cubicTo(path, 43.9f, 82.8f, 49.0f, 82.7f, 49.0f, 82.7f);
        cubicTo(path, 49.0f, 82.7f, 40.5f, 83.6f, 34.6f, 78.7f);
        cubicTo(path, 32.0f, 76.6f, 29.3f, 72.6f, 28.7f, 68.4f);
        cubicTo(path, 26.9f, 54.8f, 37.9f, 50.7f, 39.7f, 44.1f);
        cubicTo(path, 41.1f, 39.2f, 37.8f, 36.4f, 35.4f, 35.9f);
        cubicTo(path, 31.2f, 35.0f, 28.4f, 37.9f, 28.4f, 37.9f);
        close(path);
        // Even-odd fill makes regions where this outline crosses or overlaps itself render as
        // holes instead of solid.
        setFillType(path, Path.FillType.EVEN_ODD);
        drawPath(canvas, path, shadowPaint);

        setColor(shadowPaint, colors[2]);
        path = obtainPath(looper);
        moveTo(path, 46.3f, 71.7f);
        cubicTo(path, 46.3f, 69.7f, 47.9f, 68.1f, 49.9f, 68.1f);
        cubicTo(path, 51.9f, 68.1f, 53.5f, 69.7f, 53.5f, 71.7f);
        cubicTo(path, 53.5f, 73.7f, 51.9f, 75.3f, 49.9f, 75.3f);
        cubicTo(path, 47.9f, 75.3f, 46.3f, 73.7f, 46.3f, 71.7f);
        close(path);
        // A second contour in the same path: an outer circle of radius 8.1 around the same centre
        // (49.9, 71.7) as the inner circle of radius 3.6 above.
        moveTo(path, 41.8f, 71.7f);
        cubicTo(path, 41.8f, 67.2f, 45.4f, 63.6f, 49.9f, 63.6f);
        cubicTo(path, 54.4f, 63.6f, 58.0f, 67.2f, 58.0f, 71.7f);
        cubicTo(path, 58.0f, 76.2f, 54.4f, 79.8f, 49.9f, 79.8f);
        cubicTo(path, 45.4f, 79.8f, 41.8f, 76.2f, 41.8f, 71.7f);
        close(path);
        // With even-odd, the inner circle cuts a hole in the outer one, so this pass draws a ring
        // 8.1 minus 3.6, or 4.5 units wide.
        setFillType(path, Path.FillType.EVEN_ODD);
        drawPath(canvas, path, shadowPaint);

        setColor(shadowPaint, colors[3]);
        path = obtainPath(looper);
        // Like the others, this outline's last cubicTo ends exactly on its moveTo point, so close
        // adds no extra straight edge.
        moveTo(path, 63.0f, 82.6f);
        cubicTo(path, 58.0f, 82.8f, 52.4f, 82.8f, 52.4f, 82.8f);
        cubicTo(path, 65.4f, 79.0f, 63.3f, 61.8f, 51.2f, 60.5f);
        cubicTo(path, 44.7f, 59.8f, 41.2f, 64.6f, 41.2f, 64.6f);
        cubicTo(path, 41.2f, 64.6f, 43.1f, 57.2f, 52.0f, 57.2f);
        cubicTo(path, 57.1f, 57.1f, 63.0f, 60.7f, 65.2f, 65.8f);
        cubicTo(path, 68.0f, 72.4f, 65.5f, 78.0f, 65.5f, 78.0f);
        cubicTo(path, 65.5f, 78.0f, 68.1f, 78.0f, 69.8f, 78.8f);
        cubicTo(path, 72.8f, 80.1f, 73.0f, 82.1f, 73.0f, 82.1f);
        cubicTo(path, 73.0f, 82.1f, 69.3f, 82.4f, 63.0f, 82.6f);
        close(path);
        setFillType(path, Path.FillType.EVEN_ODD);
        drawPath(canvas, path, shadowPaint);

        setColor(shadowPaint, colors[4]);
        path = obtainPath(looper);
        moveTo(path, 69.0f, 65.5f);
        cubicTo(path, 69.0f, 65.5f, 63.5f, 53.3f, 49.8f, 54.6f);
        cubicTo(path, 49.8f, 54.6f, 53.9f, 51.6f, 63.3f, 54.4f);
        cubicTo(path, 70.4f, 56.5f, 70.7f, 59.8f, 78.7f, 60.6f);
        cubicTo(path, 83.9f, 61.0f, 83.6f, 64.5f, 83.6f, 64.5f);
        cubicTo(path, 83.6f, 64.5f, 80.5f, 62.9f, 76.6f, 64.9f);
        cubicTo(path, 71.8f, 67.3f, 69.0f, 65.5f, 69.0f, 65.5f);
        close(path);
        setFillType(path, Path.FillType.EVEN_ODD);
        drawPath(canvas, path, shadowPaint);

        setColor(shadowPaint, colors[5]);
        path = obtainPath(looper);
        moveTo(path, 67.7f, 53.2f);
        cubicTo(path, 61.1f, 50.4f, 57.1f, 51.0f, 57.1f, 51.0f);
        cubicTo(path, 57.1f, 51.0f, 62.2f, 49.0f, 65.0f, 47.3f);
        cubicTo(path, 68.2f, 45.5f, 68.7f, 44.5f, 68.7f, 44.5f);
        cubicTo(path, 68.7f, 44.5f, 68.5f, 42.3f, 69.3f, 39.9f);
        cubicTo(path, 70.0f, 37.8f, 71.0f, 36.8f, 71.0f, 36.8f);
        cubicTo(path, 71.0f, 36.8f, 71.8f, 37.6f, 72.5f, 38.8f);
        cubicTo(path, 73.4f, 40.5f, 73.6f, 42.4f, 73.6f, 42.4f);
        cubicTo(path, 73.6f, 42.4f, 78.2f, 43.5f, 80.9f, 47.5f);
        cubicTo(path, 83.9f, 52.0f, 83.2f, 56.6f, 83.2f, 56.6f);
        cubicTo(path, 83.2f, 56.6f, 82.2f, 57.4f, 79.7f, 57.5f);
        cubicTo(path, 74.4f, 57.9f, 73.6f, 55.6f, 67.7f, 53.2f);
        close(path);
        setFillType(path, Path.FillType.EVEN_ODD);
        drawPath(canvas, path, shadowPaint);

        // Runs only after the sixth drawPath, so all passes use the paint and paths obtained
        // above.
        release(looper);
    }
}
