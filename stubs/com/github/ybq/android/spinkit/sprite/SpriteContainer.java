// Stand-in for SpinKit's SpriteContainer (com.github.ybq:Android-SpinKit, not served here): a
// Sprite made of several parts, each a Sprite of its own running a step behind the one before.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class SpriteContainer extends Sprite {
    private final Sprite[] parts;

    /**
     * Parts come from a count; SpinKit's SpriteContainer asks subclasses for them through
     * onCreateChild.
     */
    protected SpriteContainer(int count) {
        parts = new Sprite[count];
        for (int i = 0; i < count; i++) {
            final int index = i;
            parts[i] = new Sprite() {
                @Override
                protected void drawFrame(Canvas canvas, Rect bounds, float phase) {
                    drawPart(canvas, bounds, index, phase, paint);
                }
            };
        }
    }

    protected abstract void drawPart(Canvas canvas, Rect bounds, int index, float phase, Paint paint);

    @Override
    public void setColor(int color) {
        super.setColor(color);
        for (Sprite part : parts) {
            part.setColor(color);
        }
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float phase) {
        for (int i = 0; i < parts.length; i++) {
            parts[i].drawFrame(canvas, bounds, (phase + (float) i / parts.length) % 1f);
        }
    }
}
