package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field and its show/hide toggle, which ClickHandler of kind 2 switches.
 */
public class PasswordToggleTarget {
    public final EditText textField;
    private final View toggle;

    public PasswordToggleTarget(EditText textField, View toggle) {
        this.textField = textField;
        this.toggle = toggle;
    }

    // the toggle is marked while the password is visible
    public void updateState() {
        // Any other transformation, including none, counts as visible. Call this after changing
        // the method, since nothing here listens for it.
        toggle.setSelected(!(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
