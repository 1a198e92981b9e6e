// Stand-in for SpinKit's ChasingDots (com.github.ybq:Android-SpinKit, not served here): two dots chasing each other round the centre.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class ChasingDots extends SpriteContainer {
    public ChasingDots() {
        super(2);
    }

    @Override
    protected void drawPart(Canvas canvas, Rect b, int index, float phase, Paint paint) {
        float r = Math.min(b.width(), b.height()) / 2f;
        double angle = 2 * Math.PI * phase;
        canvas.drawCircle(b.exactCenterX() + (float) Math.cos(angle) * r * 0.7f, b.exactCenterY() + (float) Math.sin(angle) * r * 0.7f, r * 0.3f * (0.5f + pulse(phase) / 2), paint);
    }
}
