package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.R;

/**
 * The binding of `R.layout.viewholder_selected_photo_list_item`, one selected photo of the gallery
 * picker: the photo, its focus frame and its delete button.
 */
public final class ViewholderSelectedPhotoListItemBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final ImageView ivCircle;
  @NonNull public final View vFrame;
  @NonNull public final ImageView ivDelete;

  private ViewholderSelectedPhotoListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCircle,
      @NonNull View vFrame, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.vFrame = vFrame;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSelectedPhotoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_selected_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ViewholderSelectedPhotoListItemBinding((FrameLayout) root, root.findViewById(R.id.ivCircle),
        root.findViewById(R.id.vFrame), root.findViewById(R.id.ivDelete));
  }
}
