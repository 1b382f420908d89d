package app.base;

import android.util.Log;

import androidx.fragment.app.p;
import androidx.fragment.app.x_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kc.j_2;

public final class FragmentTabAdapter extends FragmentStateAdapter {

    public final ArrayList<p> fragments;

    /**
     * Copies list into a new ArrayList, so later edits to the caller's list do not change the page
     * count. A null list makes addAll throw NullPointerException.
     */
    public FragmentTabAdapter(x_2 fragmentActivity, ArrayList<p> list) {
        super(fragmentActivity);
        j_2.f(fragmentActivity, "fragmentActivity");
        this.fragments = new ArrayList<>();
        Log.e("BASE", "BasePagerAdapter");
        fragments.clear();
        fragments.addAll(list);
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }
}
