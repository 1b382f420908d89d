/*
 * Base binding for the apply screen, built on the data binding library. It stores the banner, the
 * two lists and the result text that the generated subclass pulls out of the inflated layout.
 * inflate is the entry point: DataBindingUtil creates the subclass, which then calls this
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onepack.appicon.iconpacks.R;

import ads.BannerBinding;

public abstract class FragmentApplyBinding extends ViewDataBinding {
  /**
   * Zero is passed to ViewDataBinding as the count of observed fields, so no field-change
   * listeners are ever registered for this layout.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final BannerBinding bannerLayout;

  public final RecyclerView installedList;

  public final RecyclerView supportedList;

  public final TextView resultText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * banner may be null: FragmentApplyBindingImpl passes null when it finds no banner view.
   */
  public FragmentApplyBinding(final Object _bindingComponent, final View _root,
      final BannerBinding banner, final RecyclerView installedList,
      final RecyclerView supportedList, final TextView resultText) {
    super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
    this.bannerLayout = banner;
    this.installedList = installedList;
    this.supportedList = supportedList;
    this.resultText = resultText;
  }

  /**
   * DataBindingUtil inflates fragment_apply and returns the binding it creates for that layout.
   * With attachToParent false, parent only supplies layout params and the root is not added to it.
   */
  public static FragmentApplyBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_apply, parent, attachToParent);
  }
}
