/*
 * A single click listener whose behaviour is chosen by an integer kind fixed at construction, with
 * the target object cast to the type that kind expects. Kind 0 clears a text field, 1 runs an
 * action, 2 toggles password masking, and any other value forwards the click to the list dialog
 * handler. A target of the wrong type for its kind fails with a ClassCastException when clicked.
 */
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvabex.ucdemirwebview.dialogs.OurAlertDialog;
import com.belvabex.ucdemirwebview.listeners.OurAlertDialogListeners;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                OurAlertDialog.onListDialogOneClick((OurAlertDialogListeners) target, view);
                return;
            case 2:
                PasswordToggleTarget passwordTarget = (PasswordToggleTarget) target;
                if (passwordTarget.textField != null) {
                    // The cursor position is saved first and restored after the transformation is
                    // swapped, so the caret stays where the user left it; -1, meaning no
                    // selection, is skipped.
                    int selectionEnd = passwordTarget.textField.getSelectionEnd();
                    boolean hidden = false;
                    // The field counts as masked only when its current transformation is a
                    // PasswordTransformationMethod; any other transformation, including none,
                    // counts as visible.
                    if (passwordTarget.textField != null && passwordTarget.textField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        hidden = true;
                    }

                    if (hidden) {
                        passwordTarget.textField.setTransformationMethod(null);
                    } else {
                        passwordTarget.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        passwordTarget.textField.setSelection(selectionEnd);
                    }

                    passwordTarget.updateState();
                    return;
                }
                return;
            case 1:
                ((ActionTarget) target).performAction();
                return;
            case 0:
                EditTextClearer clearer = (EditTextClearer) target;
                EditText editText = clearer.editText;
                // With no text field, nothing is cleared and updateState is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    clearer.updateState();
                    return;
                }
        }
    }
}
