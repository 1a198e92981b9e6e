// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served here):
// a ProgressBar that a layout can hold and that shows a Sprite as its indeterminate drawable.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    /**
     * Unlike SpinKit's, ignores style and colour attributes.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
