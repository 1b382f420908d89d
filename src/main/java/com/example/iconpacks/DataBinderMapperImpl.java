/*
 * Resolves Android data-binding layouts to their binding classes. getLayoutId turns a root view
 * tag such as "layout/fragment_home_0" into a layout resource id. LAYOUT_IDS maps that resource id
 * to a small internal number. The single-view getDataBinder switches on that number, checks the
 * view's tag again and builds the matching binding. collectDependencies adds the base adapters
 * mapper alongside this one.
 */
package com.example.iconpacks;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentHomeBindingImpl;
import app.databinding.FragmentApplyBindingImpl;
import app.databinding.FragmentIconBindingImpl;
import databinding.FragmentViewstubBindingImpl;
import databinding.FragmentWallpapersBindingImpl;

import com.onepack.appicon.iconpacks.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTAPPLY = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTICON = 3;

  private static final int LAYOUT_FRAGMENTVIEWSTUB = 4;

  private static final int LAYOUT_FRAGMENTWALLPAPERS = 5;

  // Maps layout resource ids to the internal binding ids used below
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

  static {
    LAYOUT_IDS.put(R.layout.fragment_apply, LAYOUT_FRAGMENTAPPLY);
    LAYOUT_IDS.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_IDS.put(R.layout.fragment_icon, LAYOUT_FRAGMENTICON);
    LAYOUT_IDS.put(R.layout.fragment_viewstub, LAYOUT_FRAGMENTVIEWSTUB);
    LAYOUT_IDS.put(R.layout.fragment_wallpapers, LAYOUT_FRAGMENTWALLPAPERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_icon gives 3. A layout that is not registered gives 0, which
    // skips the switch and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without the data-binding tag cannot be matched to a binding, so this fails
      // fast instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPLY: {
          // The tag must match exactly. A view whose tag names another layout fails here instead
          // of getting the wrong binding class.
          if ("layout/fragment_apply_0".equals(tag)) {
            return new FragmentApplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICON: {
          if ("layout/fragment_icon_0".equals(tag)) {
            return new FragmentIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWSTUB: {
          if ("layout/fragment_viewstub_0".equals(tag)) {
            return new FragmentViewstubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewstub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERS: {
          if ("layout/fragment_wallpapers_0".equals(tag)) {
            return new FragmentWallpapersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpapers is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of the five layouts is handled for multiple roots, so every input ends in null after
    // the tag check. An empty array returns before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which is never a generated resource id.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_apply_0": return R.layout.fragment_apply;
      case "layout/fragment_home_0": return R.layout.fragment_home;
      case "layout/fragment_icon_0": return R.layout.fragment_icon;
      case "layout/fragment_viewstub_0": return R.layout.fragment_viewstub;
      case "layout/fragment_wallpapers_0": return R.layout.fragment_wallpapers;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, the catch-all "_all" property, has a name here. Every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as a dependency so its bindings are available next to the
    // ones in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
