/*
 * Abstract data-binding base for an image bottom sheet layout. It holds five views and three
 * @Bindable values, and a generated subclass fills the values and pushes them into the views. The
 * static methods all use the default DataBindingComponent, either inflating through
 * inflateInternal or binding an existing view against this layout's id.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.ResourceIds;

public abstract class FragmentImageBottomSheetDialogBinding extends ViewDataBinding {

   @NonNull
   public final ImageView imageView;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView leftText;
   @NonNull
   public final TextView rightText;
   @NonNull
   public final TextView contentView;
   /**
    * These three values are written by the subclass's setVariable and read in its executeBindings;
    * they stay null until set.
    */
   @Bindable
   protected String mContent;
   @Bindable
   protected Integer mImageRes;
   @Bindable
   protected String mTitle;

   protected FragmentImageBottomSheetDialogBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleView, TextView leftText, TextView rightText, TextView contentView) {
      // Zero tells ViewDataBinding there are no observable fields to watch, which matches an
      // onFieldChange that handles none.
      super(_bindingComponent, _root, 0);
      this.imageView = imageView;
      this.titleView = titleView;
      this.leftText = leftText;
      this.rightText = rightText;
      this.contentView = contentView;
   }

   @NonNull
   public static FragmentImageBottomSheetDialogBinding inflateAttachToParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // attachToParent is passed straight to inflateInternal, so attaching is done there rather
      // than by an addView call here.
      return (FragmentImageBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_image_bottom_sheet_dialog, parent, attachToParent, bindingComponent);
   }

   @NonNull
   public static FragmentImageBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      return (FragmentImageBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_image_bottom_sheet_dialog, (ViewGroup)null, false, bindingComponent);
   }

   public static FragmentImageBottomSheetDialogBinding bind(@NonNull View view) {
      // Binds a view that is already inflated; the layout id tells the data-binding mapper which
      // binding class to create for it.
      return (FragmentImageBottomSheetDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.layout.fragment_image_bottom_sheet_dialog);
   }
}
