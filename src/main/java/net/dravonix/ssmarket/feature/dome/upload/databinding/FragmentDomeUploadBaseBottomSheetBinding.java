/*
 * Declares the data binding for a bottom sheet made of a title and info text, a frame for the
 * content, a footer with two action text views and a close icon, a ComposeView, and a separate
 * click area. Two bindable variables feed it: a DomeUploadViewModel and a BaseViewModel. The
 * concrete binding observes one LiveData read from the first. The static factories take the layout
 * id from a resource holder, inflate or bind through the ViewDataBinding helpers with the default
 * component, and cast the result to this type.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

import app.network.ResourceIds2;

public abstract class FragmentDomeUploadBaseBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  private ConstraintLayout clTitleContainer;

  @NonNull
  public final View clickArea;

  @NonNull
  public final ComposeView cvGuideInputDetailSize;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  private LinearLayout llButtons;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvActionOne;

  @NonNull
  public final TextView tvActionTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  private View vDivider;

  /**
   * Set via variable id 15 in the concrete binding; its keyboard-visibility LiveData is read,
   * negated and passed with clBody to a binding adapter.
   */
  @Bindable
  protected DomeUploadViewModel mViewModel;

  /**
   * Set via variable id 14 in the concrete binding; it is passed to the binding adapter for the
   * close icon and both action text views.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  protected FragmentDomeUploadBaseBottomSheetBinding(Object _bindingComponent, View _root,
      ConstraintLayout clBody, ConstraintLayout clFooter,
      ConstraintLayout clTitleContainer, View clickArea, ComposeView cvGuideInputDetailSize,
      FrameLayout flContent, ImageView ivClose, LinearLayout llButtons, TextView tvInfo,
      TextView tvActionOne, TextView tvActionTwo, TextView tvTitle, View vDivider) {
    // One observable field: the LiveData read from mViewModel, registered under local field id 0.
    super(_bindingComponent, _root, 1);
    this.clBody = clBody;
    this.clFooter = clFooter;
    this.clTitleContainer = clTitleContainer;
    this.clickArea = clickArea;
    this.cvGuideInputDetailSize = cvGuideInputDetailSize;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.tvInfo = tvInfo;
    this.tvActionOne = tvActionOne;
    this.tvActionTwo = tvActionTwo;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FragmentDomeUploadBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentDomeUploadBaseBottomSheetBinding)inflateInternal(inflater, app.network.DomeUploadResources.Layout.fragment_dome_upload_base_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomeUploadBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the one-argument inflate, this passes attachToParent through to the inflation helper.
    return (FragmentDomeUploadBaseBottomSheetBinding)inflateInternal(inflater, app.network.DomeUploadResources.Layout.fragment_dome_upload_base_bottom_sheet, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomeUploadBaseBottomSheetBinding bind(@NonNull View view) {
    return (FragmentDomeUploadBaseBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, app.network.DomeUploadResources.Layout.fragment_dome_upload_base_bottom_sheet);
  }
}
