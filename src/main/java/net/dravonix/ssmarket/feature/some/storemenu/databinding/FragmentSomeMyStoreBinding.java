/*
 * Binds the my store layout, a LinearLayout root holding a Compose tab bar and a ViewPager2, to
 * typed fields. Both inflate methods hand the inflated root to bind. bind finds the tab bar and
 * then the pager by id and throws, naming the first view that is missing.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.network.ResourceIds37;

public final class FragmentSomeMyStoreBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView cvTabBar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private FragmentSomeMyStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView cvTabBar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.cvTabBar = cvTabBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflation, so bind always receives the inflated root itself and not
    // the parent.
    View root = inflater.inflate(ResourceIds37.LayoutIds.fragment_some_my_store, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeMyStoreBinding bind(@NonNull View rootView) {
    int id;
    // The tab bar is checked before the pager, so if both are absent the tab bar is the one
    // reported.
    missingId: {
      id = ResourceIds37.ViewIds.cvTabBar;
      ComposeView cvTabBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTabBar == null) {
        break missingId;
      }

      id = ResourceIds37.ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new FragmentSomeMyStoreBinding((LinearLayout) rootView, cvTabBar, pager);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
