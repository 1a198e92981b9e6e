package com.belvabex.ucdemirwebview;

import io.reactivex.functions.Consumer;

public final class WebviewBooleanConsumer implements Consumer {
    public final int kind ;
    public final WebviewActivity activity;

    public WebviewBooleanConsumer(WebviewActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        WebviewActivity mainActivity = this.activity;
        // Kind 0 routes to the camera or gallery callback, and any other kind routes to the
        // location callback. obj must be a Boolean.
        switch (i) {
            case 0:
                WebviewActivity.runShowCameraOrGaleryDialogCallback(mainActivity, (Boolean) obj);
                return;
            default:
                WebviewActivity.runGetLocationCallback(mainActivity, (Boolean) obj);
                return;
        }
    }
}
