// Stand-in for SpinKit's Sprite (com.github.ybq:Android-SpinKit, not served here): a loading
// drawable in one colour that redraws itself for as long as it is shown, one cycle a second.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public abstract class Sprite extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    // 0 at the start and end of a cycle, 1 half way
    protected static float pulse(float phase) {
        return (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * phase));
    }

    protected abstract void drawFrame(Canvas canvas, Rect bounds, float phase);

    /**
     * Driven by the clock and redrawn every frame; SpinKit's Sprite runs an animator with start
     * and stop.
     */
    @Override
    public void draw(Canvas canvas) {
        drawFrame(canvas, getBounds(), (SystemClock.uptimeMillis() % 1000) / 1000f);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
