// Stand-in for SpinKit's WanderingCubes (com.github.ybq:Android-SpinKit, not served here): two small squares going round the edge.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class WanderingCubes extends SpriteContainer {
    public WanderingCubes() {
        super(2);
    }

    /**
     * Unlike SpinKit's cubes, these squares only slide round the edge, neither turning nor
     * shrinking.
     */
    @Override
    protected void drawPart(Canvas canvas, Rect b, int index, float phase, Paint paint) {
        float size = b.width() / 4f;
        float track = b.width() - size;
        int side = (int) (phase * 4);
        float along = (phase * 4 - side) * track;
        float[] x = {along, track, track - along, 0};
        float[] y = {0, along, track, track - along};
        canvas.drawRect(b.left + x[side], b.top + y[side], b.left + x[side] + size, b.top + y[side] + size, paint);
    }
}
