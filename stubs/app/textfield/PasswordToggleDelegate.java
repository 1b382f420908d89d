package app.textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Stand-in for Material's password-toggle end-icon delegate (package-private there), whose click ActionClickListener handles. */
public final class PasswordToggleDelegate {
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public void refreshIconState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
