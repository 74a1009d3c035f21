/*
 * View binding for the intro layout, a FrameLayout root holding a ComposeView and a Lottie
 * animation view. inflate builds the layout without a parent and passes it to bind, which looks up
 * composeView then lottieView and throws a NullPointerException naming the first id not found.
 */
package net.dravonix.ssmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.dravonix.ssmarket.R;

public final class IntroBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LottieAnimationView lottieView;

  private IntroBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    View root = inflater.inflate(R.layout.intro, null, false);
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can name it after a break.
    int id;
    // Either failed lookup breaks out of this labeled block; it is left normally only through the
    // return.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new IntroBinding((FrameLayout) rootView, composeView, lottieView);
    }
    // Example: if lottieView is absent, id still equals R.id.lottieView, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
