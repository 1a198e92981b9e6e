package app.ui;

import android.view.View;
import android.widget.EditText;

/**
 * A text field and its clear button, which ClickHandler of kind 0 empties.
 */
public class EditTextClearer {
    public final EditText editText;
    private final View clearButton;

    public EditTextClearer(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    // the clear button shows only while the field has text
    public void updateState() {
        // Nothing here listens for text changes, so call this after each edit, such as a clear.
        clearButton.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
