/*
 * Adapts an RxJava Consumer so that a Boolean result reaches one of two static WebviewActivity
 * callbacks, chosen by kind, together with the stored activity.
 */
package com.belvabex.ucdemirwebview;

import io.reactivex.functions.Consumer;

public final class WebviewBooleanConsumer implements Consumer {
    public final int kind ;
    public final WebviewActivity activity;

    public WebviewBooleanConsumer(WebviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 goes to the camera-or-gallery callback and every other value goes to the location
        // callback; obj must be a Boolean or the cast fails.
        switch (kind) {
            case 0:
                WebviewActivity.runShowCameraOrGaleryDialogCallback(activity, (Boolean) obj);
                return;
            default:
                WebviewActivity.runGetLocationCallback(activity, (Boolean) obj);
                return;
        }
    }
}
