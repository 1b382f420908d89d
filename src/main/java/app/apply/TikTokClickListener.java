/*
 * Opens a fixed profile URL. It first tries a view intent limited to one app package. If that app
 * cannot handle it, it sends an unrestricted view intent to whatever handles the URL.
 */
package app.apply;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Settings TikTok icon: the page in the TikTok app, else in any app that opens the URL. */
public final class TikTokClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    public TikTokClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so the click does nothing.
        if (context != null) {
            Uri tikTokUrl = Uri.parse("https://www.tiktok.com/@example_app");
            Intent intent = new Intent(Intent.ACTION_VIEW, tikTokUrl);
            // With a package set, startActivity throws ActivityNotFoundException when that package
            // is absent, and the catch then opens the plain intent.
            intent.setPackage("com.zhiliaoapp.musically");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, tikTokUrl));
            }
        }
    }
}
