// Stand-in for SpinKit's Pulse (com.github.ybq:Android-SpinKit, not served here): a circle that grows and fades.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class Pulse extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float phase) {
        int alpha = paint.getAlpha();
        paint.setAlpha((int) (alpha * (1 - phase)));
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), phase * Math.min(b.width(), b.height()) / 2f, paint);
        paint.setAlpha(alpha);
    }
}
