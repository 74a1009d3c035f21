/*
 * Gives typed access to three FrameLayouts, a TextView, a crop view and its frame, each looked up
 * once by id under a RelativeLayout root. Both inflate overloads inflate one layout and hand its
 * root to bind. bind checks the six children in declaration order and either builds the binding or
 * throws naming the first id it could not find. The root is exposed both by getRoot and as
 * ucropPhotobox, and both hold the same object.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.UCropView;

public final class UcropFragmentPhotoboxMineBinding implements ViewBinding {
  /**
   * Same object as ucropPhotobox, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRatio;

  @NonNull
  public final FrameLayout flReset;

  @NonNull
  public final FrameLayout flTouchMask;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  /**
   * Private, so instances come only from bind, after all six lookups have returned non-null views.
   */
  private UcropFragmentPhotoboxMineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRatio, @NonNull FrameLayout flReset, @NonNull FrameLayout flTouchMask,
      @NonNull TextView tvRatio, @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.flRatio = flRatio;
    this.flReset = flReset;
    this.flTouchMask = flTouchMask;
    this.tvRatio = tvRatio;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root stays detached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static UcropFragmentPhotoboxMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropFragmentPhotoboxMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent produce layout
    // params, and the explicit addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.ucrop_fragment_photobox_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropFragmentPhotoboxMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Order matters for the error: if both flReset and tvRatio are absent, the exception names
    // flReset, because it is checked first.
    missingId: {
      id = R.id.flRatio;
      FrameLayout flRatio = ViewBindings.findChildViewById(rootView, id);
      if (flRatio == null) {
        break missingId;
      }

      id = R.id.flReset;
      FrameLayout flReset = ViewBindings.findChildViewById(rootView, id);
      if (flReset == null) {
        break missingId;
      }

      id = R.id.flTouchMask;
      FrameLayout flTouchMask = ViewBindings.findChildViewById(rootView, id);
      if (flTouchMask == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // bind accepts only a RelativeLayout root, and any other view type fails at this cast with
      // ClassCastException.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      return new UcropFragmentPhotoboxMineBinding((RelativeLayout) rootView, flRatio, flReset,
          flTouchMask, tvRatio, ucrop, ucropFrame, ucropPhotobox);
    }
    // The message carries the full resource name of the id that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
