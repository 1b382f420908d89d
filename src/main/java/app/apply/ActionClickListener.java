/*
 * Handles clicks for two unrelated views, chosen by the action code given at construction. Action
 * 0 treats data as a RequestIconFragment and, when apps are selected, opens a mail app with a
 * message listing each selected app's name and package. Every other code treats data as a
 * PasswordToggleDelegate and switches its field between masked and plain text. The cast at the
 * start of each branch throws ClassCastException if data does not match the code.
 */
package app.apply;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.onepack.appicon.iconpacks.R;

import app.textfield.PasswordToggleDelegate;
import util.ToastUtil;
import app.wallpaper.AppInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Zero picks the icon request mail branch; any other value picks the password toggle branch.
     */
    public final int action;
    public final Object data;

    public ActionClickListener(int action, Object data) {
        this.action = action;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Used twice: as the loop index over the selected apps in case 0, and as a flag in the
        // default branch, where 1 means the text is not masked yet.
        int i = 0;
        int which = this.action;
        Object target = this.data;
        switch (which) {
            case 0: {
                RequestIconFragment fragment = (RequestIconFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LinkedHashSet set = fragment.getAdapter().selected;
                // With nothing selected the click does nothing.
                if (set.size() > 0) {
                    String string = fragment.getResources().getString(R.string.email);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.email)");
                    String[] recipients = {string};
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    int size = set.size();
                    String s = "";
                    // Each app adds one "name - package" line, read through elementAt in the set's
                    // insertion order; for apps Foo (a.foo) and Bar (a.bar) the body is "Foo -
                    // a.foo\n Bar - a.bar\n ".
                    for (; i < size; i++) {
                        s = s + ((AppInfo) CollectionsKt.elementAt(set, i)).getName() + " - "
                                + ((AppInfo) CollectionsKt.elementAt(set, i)).getPackageName() + "\n ";
                    }
                    intent.putExtra("android.intent.extra.SUBJECT", "Icon Packs Request Icon [" + Build.MODEL + "]");
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.putExtra("android.intent.extra.TEXT", s);
                    // SENDTO together with mailto data limits the choice to mail apps.
                    intent.setData(Uri.parse("mailto:"));
                    Context context = fragment.getContext();
                    // A detached fragment has no context, so the click is dropped; when no app can
                    // take the intent, a toast is shown instead of starting an activity.
                    if (context != null) {
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            fragment.startActivity(intent);
                        } else {
                            ToastUtil.showToast(context, "Your device does not have an application to send mail!");
                        }
                    }
                }
                return;
            }
            default: {
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                EditText editText = delegate.editText;
                if (editText != null) {
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = delegate.editText;
                    // i becomes 1 when the current method is not a password mask, so a mask is
                    // applied next; a masked field gets null and shows plain text.
                    if (!(current != null && (current.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        i = 1;
                    }
                    EditText updated = delegate.editText;
                    PasswordTransformationMethod method = null;
                    if (i != 0) {
                        method = PasswordTransformationMethod.getInstance();
                    }
                    updated.setTransformationMethod(method);
                    // The caret position read before the swap is put back; -1 means there is no
                    // selection and is skipped.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // Lets the delegate update its toggle icon to match the new state.
                    delegate.refreshIconState();
                    return;
                }
                return;
            }
        }
    }
}
