package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import shared.ActionBarHost;
import shared.ResourceColors;
import shared.ViewFinder;

/**
 * A view binding class for the layout some_maincategory_row2.
 */
public final class SomeMaincategoryRow2Binding implements ActionBarHost {

  /**
   * The binding root.
   */
  @SuppressWarnings("NullableProblems")
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The {@link TextView} with the ID {@code tvItem1}.
   */
  private TextView tvItem1;

  /**
   * The {@link TextView} with the ID {@code tvItem2}.
   */
  private TextView tvItem2;

  /**
   * The {@link TextView} with the ID {@code tvItem3}.
   */
  private TextView tvItem3;

  /**
   * The three text views must be non-null. bind throws before calling this if any of them is
   * missing.
   */
  private SomeMaincategoryRow2Binding(@NonNull LinearLayout rootView, TextView tvItem1,
      TextView tvItem2, TextView tvItem3) {
    this.rootLayout = rootView;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
  }

  /**
   * @return The root view.
   */
  @SuppressWarnings("ConstantConditions")
  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }

  /**
   * Inflates the layout without a parent and binds it.
   *
   * @param inflater The layout inflater
   * @return The new binding
   */
  @NonNull
  public static SomeMaincategoryRow2Binding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied. The caller must attach
    // getRoot() itself.
    final android.view.View root0 = inflater.inflate(ResourceColors.layout.some_maincategory_row2, null, false)
    ;
    return bind(root0);
  }

  /**
   * Binds the views below the given root view.
   *
   * @param rootView The root view of the layout
   * @return The new binding
   * @throws NullPointerException if a required view is missing
   */
  @SuppressWarnings("NullableProblems")
  @NonNull
  public static SomeMaincategoryRow2Binding bind(@NonNull View rootView) {
    final TextView tvItem1;
    final TextView tvItem2;
    final TextView tvItem3;
    int id;
    // Views are checked in order tvItem1, tvItem2, tvItem3. Only the first missing one is
    // reported, because id holds it when the block is left.
    missingId: {
      id = ResourceColors.id.tvItem1;
      View view0 = ViewFinder.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }
      // Throws ClassCastException if the view with this ID is not a TextView.
      tvItem1 = (TextView) view0;

      id = ResourceColors.id.tvItem2;
      View view1 = ViewFinder.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      tvItem2 = (TextView) view1;

      id = ResourceColors.id.tvItem3;
      View view2 = ViewFinder.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      tvItem3 = (TextView) view2;

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SomeMaincategoryRow2Binding((LinearLayout) rootView, tvItem1, tvItem2, tvItem3);
    }
    // Missing detected and start to build the message.
    String missingId;
    // The resource name, for example package:id/tvItem2, identifies the missing view in the
    // message.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
  }
}
