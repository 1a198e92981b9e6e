// Stand-in for SpinKit's Wave (com.github.ybq:Android-SpinKit, not served here): five bars stretching one after another.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class Wave extends SpriteContainer {
    public Wave() {
        super(5);
    }

    @Override
    protected void drawPart(Canvas canvas, Rect b, int index, float phase, Paint paint) {
        float w = b.width() / 5f;
        float h = b.height() * (0.4f + 0.6f * pulse(phase)) / 2f;
        canvas.drawRect(b.left + index * w + w / 8, b.exactCenterY() - h, b.left + (index + 1) * w - w / 8, b.exactCenterY() + h, paint);
    }
}
