/*
 * Binds the views of the activity_some_pay_memo_add layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up six required child views by ID and passes
 * them with the root to the private constructor. If any view is absent, bind throws rather than
 * returning a partial binding, so every public field of an instance is non-null.
 */
package net.dravonix.ssmarket.feature.some.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import app.network.ResourceIds29;

public final class ActivitySomePayMemoAddBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout in bind and returned by getRoot.
   */
  private final RelativeLayout rootView;

  private AppBarLayout appBar;

  public final SsmEditText etMemo;

  public final FrameLayout flConfirm;

  private RelativeLayout rlMemo;

  public final Toolbar toolbar;

  public final TextView tvCount;

  private ActivitySomePayMemoAddBinding(RelativeLayout rootView, AppBarLayout appBar,
      SsmEditText etMemo, FrameLayout flConfirm, RelativeLayout rlMemo, Toolbar toolbar,
      TextView tvCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etMemo = etMemo;
    this.flConfirm = flConfirm;
    this.rlMemo = rlMemo;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySomePayMemoAddBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflater returns the detached layout root.
    // Any layout_ attributes on that root are not applied, because there is no parent to build
    // layout params from.
    return bind(inflater.inflate(ResourceIds29.LayoutIds.activity_some_pay_memo_add, null, false));
  }

  public static ActivitySomePayMemoAddBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view not found and skips the later lookups. Example: if etMemo is missing, appBar is found,
    // id is left at etMemo, and flConfirm is never searched.
    missingId: {
      id = ResourceIds29.ViewIds.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.etMemo;
      SsmEditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.flConfirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.rlMemo;
      RelativeLayout rlMemo = ViewBindings.findChildViewById(rootView, id);
      if (rlMemo == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even though all
      // six children were found.
      return new ActivitySomePayMemoAddBinding((RelativeLayout) rootView, appBar, etMemo, flConfirm,
          rlMemo, toolbar, tvCount);
    }
    // getResourceName turns the failing int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
