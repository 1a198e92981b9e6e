// Stand-in for SpinKit's RotatingPlane (com.github.ybq:Android-SpinKit, not served here): a square that turns over and over.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class RotatingPlane extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float phase) {
        canvas.save();
        // Flat turn; SpinKit's flips in 3D.
        canvas.rotate(phase * 180, b.exactCenterX(), b.exactCenterY());
        canvas.drawRect(b.left + b.width() / 4f, b.top + b.height() / 4f, b.right - b.width() / 4f, b.bottom - b.height() / 4f, paint);
        canvas.restore();
    }
}
