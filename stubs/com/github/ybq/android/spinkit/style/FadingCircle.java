// Stand-in for SpinKit's FadingCircle (com.github.ybq:Android-SpinKit, not served here): twelve dots on a ring fading in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class FadingCircle extends SpriteContainer {
    public FadingCircle() {
        super(12);
    }

    @Override
    protected void drawPart(Canvas canvas, Rect b, int index, float phase, Paint paint) {
        float r = Math.min(b.width(), b.height()) / 2f;
        double angle = 2 * Math.PI * index / 12;
        paint.setAlpha((int) (255 * pulse(phase)));
        canvas.drawCircle(b.exactCenterX() + (float) Math.cos(angle) * r * 0.85f, b.exactCenterY() + (float) Math.sin(angle) * r * 0.85f, r * 0.15f, paint);
    }
}
