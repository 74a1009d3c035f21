/*
 * Binds the search-loading fragment layout, which holds an image, a Lottie animation view and a
 * message text. The two inflate overloads build the tree and pass it to bind, and the one-argument
 * form delegates with no parent. bind resolves the three children in order and either returns the
 * binding or throws naming the first missing id.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.network.SomeLensResources;

public final class FragmentSomeLensSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  private LottieAnimationView lavLoading;

  @NonNull
  private TextView tvMessage;

  private FragmentSomeLensSearchLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull LottieAnimationView lavLoading,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lavLoading = lavLoading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeLensSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-specific layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeLensSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout parameters for that container, but attach is
    // false here. When attachToParent is true the root is added by the explicit addView call, so
    // parent must be non-null in that case.
    View root = inflater.inflate(net.dravonix.ssmarket.R.layout.fragment_some_lens_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeLensSearchLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, if lavLoading is absent, id holds
    // lavLoading's id when control leaves the block and tvMessage is never searched.
    missingId: {
      id = SomeLensResources.ViewIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.lavLoading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // lavLoading and tvMessage go only into private fields, so the public surface of this
      // binding is getRoot() and ivImage.
      return new FragmentSomeLensSearchLoadingBinding((ConstraintLayout) rootView, ivImage,
          lavLoading, tvMessage);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
