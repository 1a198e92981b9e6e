// Stand-in for SpinKit's FadingCircle (com.github.ybq:Android-SpinKit, not served here): twelve dots on a ring fading in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Paint;

public class FadingCircle extends Circle {
    @Override
    protected float dotScale(float phase, Paint paint) {
        paint.setAlpha((int) (255 * pulse(phase)));
        return 1;
    }
}
