/*
 * Shows one of two static text pages. Callers start it through PolicyLauncher.launch, which stores
 * the PolicyType's name in the intent. onCreate compares that string and picks the matching title
 * and body strings.
 */
package app.apply;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.onepack.appicon.iconpacks.R;

/** Shows the privacy policy or the terms of use: the page's title and text. */
public final class PolicyActivity extends AppCompatActivity {
    private static final String EXTRA_POLICY_TYPE = "EXTRA_POLICY_TYPE";

    public enum PolicyType { PRIVACY_POLICY, TERM_OF_USE }

    public static final class PolicyLauncher {
        public static void launch(FragmentActivity activity, PolicyType type) {
            // A null activity makes launch do nothing.
            if (activity != null) {
                activity.startActivity(new Intent(activity, PolicyActivity.class).putExtra(EXTRA_POLICY_TYPE, type.name()));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        // Any value other than the TERM_OF_USE name selects the privacy policy. This includes a
        // missing extra, for example when the activity is started directly without one.
        boolean terms = PolicyType.TERM_OF_USE.name().equals(getIntent().getStringExtra(EXTRA_POLICY_TYPE));
        ((TextView) findViewById(R.id.tvPolicyTitle)).setText(terms ? R.string.term_of_use : R.string.privacy_policy);
        ((TextView) findViewById(R.id.tvPolicyContent)).setText(terms ? R.string.term_of_use_content : R.string.privacy_policy_content);
    }
}
