/*
 * ViewPager2 adapter that serves a fixed set of fragment instances. The set is copied once at
 * construction, and getItemCount and createFragment both read that copy.
 */
package app.base;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments;

    public FragmentTabAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> list) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragments = new ArrayList<>();
        Log.e("BASE", "BasePagerAdapter");
        fragments.clear();
        // Copies the list, so later changes to the caller's list do not reach the pager; a null
        // list throws here.
        fragments.addAll(list);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one; an out-of-range position throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }
}
