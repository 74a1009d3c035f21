/*
 * View binding for a bottom sheet layout with a LinearLayout root. It inflates the layout, finds
 * nine child views by id and keeps them in fields, eight of them public for callers. Both inflate
 * methods end in bind, which does every lookup and builds the object through the private
 * constructor only when all views are present. Otherwise bind throws a NullPointerException naming
 * the first missing id.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;

import x.ResourceIds;

/**
 * A view binding class for the layout R.layout.fragment_bottom_sheet_dialog_v3.
 */
public final class FragmentBottomSheetDialogV3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  private ConstraintLayout clContainer;

  public final ConstraintLayout clCustomButtonArea;

  public final LinearLayout llContainer;

  public final NestedScrollView nsvContainer;

  public final RelativeLayout rlTitleContainer;

  public final RippleTextView rtvLeft;

  public final RippleTextView rtvRight;

  public final TextView tvSingleContent;

  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded, so none of these arguments is null.
   */
  private FragmentBottomSheetDialogV3Binding(LinearLayout rootView, ConstraintLayout clContainer,
      ConstraintLayout clCustomButtonArea, LinearLayout llContainer, NestedScrollView nsvContainer,
      RelativeLayout rlTitleContainer, RippleTextView rtvLeft, RippleTextView rtvRight,
      TextView tvSingleContent, TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clCustomButtonArea = clCustomButtonArea;
    this.llContainer = llContainer;
    this.nsvContainer = nsvContainer;
    this.rlTitleContainer = rlTitleContainer;
    this.rtvLeft = rtvLeft;
    this.rtvRight = rtvRight;
    this.tvSingleContent = tvSingleContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from the specified inflater and attaches it to a parent.
   */
  public static FragmentBottomSheetDialogV3Binding inflateAttachToParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters, while false keeps the
    // returned view the layout root rather than the parent. The view is then added by hand below,
    // so bind still receives the root. With attachToParent true and a null parent, addView throws.
    View view = inflater.inflate(ResourceIds.layout.fragment_bottom_sheet_dialog_v3, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates a view binding from the specified inflater.
   */
  public static FragmentBottomSheetDialogV3Binding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(ResourceIds.layout.fragment_bottom_sheet_dialog_v3, null, false);
    return bind(view);
  }

  /**
   * Binds the view beneath the specified root view.
   */
  public static FragmentBottomSheetDialogV3Binding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id holding that view's
    // id. For example, if rtvLeft is absent, the first five lookups pass and the message names
    // rtvLeft's resource.
    missingId: {
      id = ResourceIds.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.clCustomButtonArea;
      ConstraintLayout clCustomButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (clCustomButtonArea == null) {
        break missingId;
      }

      id = ResourceIds.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.rlTitleContainer;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.rtvLeft;
      RippleTextView rtvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rtvLeft == null) {
        break missingId;
      }

      id = ResourceIds.id.rtvRight;
      RippleTextView rtvRight = ViewBindings.findChildViewById(rootView, id);
      if (rtvRight == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSingleContent;
      TextView tvSingleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, in the same order the constructor
      // takes them.
      return new FragmentBottomSheetDialogV3Binding((LinearLayout) rootView, clContainer, clCustomButtonArea, llContainer,
          nsvContainer, rlTitleContainer, rtvLeft, rtvRight, tvSingleContent, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no resource name would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
