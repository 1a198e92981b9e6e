// Stand-in for SpinKit's Circle (com.github.ybq:Android-SpinKit, not served here): twelve dots on a ring growing in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class Circle extends SpriteContainer {
    public Circle() {
        super(12);
    }

    @Override
    protected void drawPart(Canvas canvas, Rect b, int index, float phase, Paint paint) {
        float r = Math.min(b.width(), b.height()) / 2f;
        double angle = 2 * Math.PI * index / 12;
        canvas.drawCircle(b.exactCenterX() + (float) Math.cos(angle) * r * 0.85f, b.exactCenterY() + (float) Math.sin(angle) * r * 0.85f, r * 0.15f * dotScale(phase, paint), paint);
    }

    // the dots grow and shrink; FadingCircle fades them instead
    protected float dotScale(float phase, Paint paint) {
        return pulse(phase);
    }
}
