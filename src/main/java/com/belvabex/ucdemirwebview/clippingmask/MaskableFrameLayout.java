/*
 * Clips the layout's drawing with a mask. The mask drawable is rendered once per size into an
 * offscreen bitmap. Each draw then paints the normal content into a saved layer and draws that
 * bitmap over it with the configured Porter-Duff mode, so with DST_IN only the content under the
 * mask's opaque pixels remains. With no mask, or before the view has a nonzero size, drawing falls
 * through to FrameLayout unchanged.
 */
package com.belvabex.ucdemirwebview.clippingmask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belvabex.ucdemirwebview.R;

/**
 * A FrameLayout whose background and children are drawn through its mask drawable, combined by
 * its porterduffxfermode (a PorterDuff.Mode ordinal, DST_IN when unset).
 */
public class MaskableFrameLayout extends FrameLayout {
    private final Paint paint;
    private Drawable mask;
    /**
     * Rebuilt by onSizeChanged; null means draw is unmasked.
     */
    private Bitmap maskBitmap;

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskableLayout);
        mask = a.getDrawable(R.styleable.MaskableLayout_mask);
        int mode = a.getInt(R.styleable.MaskableLayout_porterduffxfermode, PorterDuff.Mode.DST_IN.ordinal());
        paint = new Paint(a.getBoolean(R.styleable.MaskableLayout_anti_aliasing, false) ? Paint.ANTI_ALIAS_FLAG : 0);
        a.recycle();
        // The attribute is used as an index into PorterDuff.Mode.values(), so it must lie within
        // the enum's range.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.values()[mode]));
        // A FrameLayout without a background skips drawing by default; this makes draw run so that
        // the mask applies.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cleared first, so a zero size or a missing mask leaves no stale bitmap behind.
        maskBitmap = null;
        if (mask != null && w > 0 && h > 0) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mask.setBounds(0, 0, w, h);
            mask.draw(new Canvas(maskBitmap));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (maskBitmap == null) {
            super.draw(canvas);
            return;
        }
        // The offscreen layer makes the xfermode combine only with this view's own pixels, not
        // with what is already on the canvas; restoreToCount composites the result back.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.draw(canvas);
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        canvas.restoreToCount(layer);
    }
}
