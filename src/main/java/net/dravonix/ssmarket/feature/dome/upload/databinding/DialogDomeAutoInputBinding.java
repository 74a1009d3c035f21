/*
 * View binding for the auto-input dialog layout, whose root must be a LinearLayout holding an
 * EditText with id etInput; it has no variables or rebind logic, only view lookup.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDomeAutoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  private DialogDomeAutoInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, then runs the
   * same lookup as bind.
   */
  @NonNull
  public static DialogDomeAutoInputBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(app.network.DomeUploadResources.Layout.dialog_dome_auto_input, null, false);
    return bind(root);
  }

  /**
   * The labeled block lets a failed lookup jump to the error path with id still holding the id
   * that was not found, and its resource name goes into the NullPointerException. A root that is
   * not a LinearLayout fails the cast with a ClassCastException instead.
   */
  @NonNull
  public static DialogDomeAutoInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = app.network.DomeUploadResources.Id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      return new DialogDomeAutoInputBinding((LinearLayout) rootView, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
