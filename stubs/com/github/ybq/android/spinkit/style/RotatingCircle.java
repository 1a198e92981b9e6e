// Stand-in for SpinKit's RotatingCircle (com.github.ybq:Android-SpinKit, not served here): a disc that flips about its upright axis.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class RotatingCircle extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float phase) {
        float half = Math.abs((float) Math.cos(Math.PI * phase)) * b.width() / 2f;
        canvas.drawOval(b.exactCenterX() - half, b.top, b.exactCenterX() + half, b.bottom, paint);
    }
}
