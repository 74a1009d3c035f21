/*
 * Binding base for the description text field layout, whose only view is the EditText
 * etDescription; callers get an instance by inflating that layout or by attaching to an existing
 * view.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DomeUploadDescriptionTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  /**
   * The 0 given to super means this binding watches no observable field.
   */
  protected DomeUploadDescriptionTextFieldBinding(Object _bindingComponent, View _root,
      EditText etDescription) {
    super(_bindingComponent, _root, 0);
    this.etDescription = etDescription;
  }

  @NonNull
  public static DomeUploadDescriptionTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DomeUploadDescriptionTextFieldBinding>inflateInternal(inflater, app.network.DomeUploadResources.Layout.dome_upload_description_text_field, null, false, defaultComponent);
  }

  public static DomeUploadDescriptionTextFieldBinding bind(@NonNull View view) {
    return (DomeUploadDescriptionTextFieldBinding)bind(DataBindingUtil.getDefaultComponent(), view, app.network.DomeUploadResources.Layout.dome_upload_description_text_field);
  }
}
