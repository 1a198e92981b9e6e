/*
 * Callbacks a dialog reports: its two buttons, or a list row's index.
 */
package com.belvabex.ucdemirwebview.listeners;

public interface OurAlertDialogListeners {
    void positiveButtonPressed();

    void negativeButtonPressed();

    void itemPressed(int who);
}
