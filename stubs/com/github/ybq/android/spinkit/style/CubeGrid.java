// Stand-in for SpinKit's CubeGrid (com.github.ybq:Android-SpinKit, not served here): a three by three grid of squares shrinking in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class CubeGrid extends SpriteContainer {
    public CubeGrid() {
        super(9);
    }

    @Override
    protected void drawPart(Canvas canvas, Rect b, int index, float phase, Paint paint) {
        float w = b.width() / 3f, h = b.height() / 3f;
        float inset = pulse(phase) * w / 2;
        float left = b.left + (index % 3) * w, top = b.top + (index / 3) * h;
        canvas.drawRect(left + inset, top + inset * h / w, left + w - inset, top + h - inset * h / w, paint);
    }
}
