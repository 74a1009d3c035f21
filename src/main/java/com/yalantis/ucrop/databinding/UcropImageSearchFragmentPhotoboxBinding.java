/*
 * Gives typed access to a crop view inside a RelativeLayout root, for a layout whose ids and
 * layout constant come from an R class in a different package from the other bindings here.
 * inflate creates the view tree and passes its root to bind, which requires only the crop view and
 * otherwise throws with that id's resource name. getRoot and ucropPhotobox return the same root
 * object.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
import com.yalantis.ucrop.view.UCropView;

public final class UcropImageSearchFragmentPhotoboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  /**
   * Private, so the only way in is bind, which guarantees both arguments are non-null.
   */
  private UcropImageSearchFragmentPhotoboxBinding(@NonNull RelativeLayout rootView,
      @NonNull UCropView ucrop, @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.ucrop = ucrop;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropImageSearchFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropImageSearchFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and id constants here come from the imported R class, so the layout must exist in
    // that package's resources.
    View root = inflater.inflate(R.layout.ucrop_image_search_fragment_photobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropImageSearchFragmentPhotoboxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      // bind fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      return new UcropImageSearchFragmentPhotoboxBinding((RelativeLayout) rootView, ucrop,
          ucropPhotobox);
    }
    // Reached only when the crop view lookup returns null, since it is the sole required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
