/*
 * Gives typed access to the some_category_popular_fragment layout: a LinearLayout root holding two
 * LinearLayout containers and a title text. inflate builds the view and passes the root to bind,
 * which looks up the three children by id once and fails with a NullPointerException naming the
 * first id it cannot find.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class SomeCategoryPopularFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final TextView tvTitle;

  private SomeCategoryPopularFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer1, @NonNull LinearLayout llContainer2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeCategoryPopularFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomeCategoryPopularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, while parent
    // can still supply layout params; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.some_category_popular_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomeCategoryPopularFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the exception
    int id;
    // Lookups run in field order; a null result jumps past the return with id naming that child.
    missingId: {
      id = R.id.llContainer1;
      LinearLayout llContainer1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }
      id = R.id.llContainer2;
      LinearLayout llContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new SomeCategoryPopularFragmentBinding((LinearLayout) rootView, llContainer1,
          llContainer2, tvTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, so llContainer1 is named when both containers are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
