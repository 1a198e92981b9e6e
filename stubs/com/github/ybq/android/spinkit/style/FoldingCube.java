// Stand-in for SpinKit's FoldingCube (com.github.ybq:Android-SpinKit, not served here): four squares of a cube appearing in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class FoldingCube extends SpriteContainer {
    public FoldingCube() {
        super(4);
    }

    @Override
    protected void drawPart(Canvas canvas, Rect b, int index, float phase, Paint paint) {
        float w = b.width() / 2f, h = b.height() / 2f;
        float left = b.left + (index == 1 || index == 2 ? w : 0), top = b.top + (index >= 2 ? h : 0);
        // Only fades; SpinKit's also folds them.
        paint.setAlpha((int) (255 * pulse(phase)));
        canvas.drawRect(left, top, left + w, top + h, paint);
    }
}
