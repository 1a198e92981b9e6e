package com.belvabex.ucdemirwebview;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The web-view app's messaging service; each app extends it with its own notifications.
 */
public class WebViewFirebaseMsgService extends FirebaseMessagingService {
}
