// Stand-in for SpinKit's DoubleBounce (com.github.ybq:Android-SpinKit, not served here): two circles over each other, growing and shrinking in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class DoubleBounce extends SpriteContainer {
    public DoubleBounce() {
        super(2);
    }

    @Override
    protected void drawPart(Canvas canvas, Rect b, int index, float phase, Paint paint) {
        paint.setAlpha(153);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), pulse(phase) * Math.min(b.width(), b.height()) / 2f, paint);
    }
}
