// Stand-in for SpinKit's ThreeBounce (com.github.ybq:Android-SpinKit, not served here): three dots in a row growing in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class ThreeBounce extends SpriteContainer {
    public ThreeBounce() {
        super(3);
    }

    @Override
    protected void drawPart(Canvas canvas, Rect b, int index, float phase, Paint paint) {
        float w = b.width() / 3f;
        canvas.drawCircle(b.left + w * index + w / 2, b.exactCenterY(), pulse(phase) * w / 2, paint);
    }
}
