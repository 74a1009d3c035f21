/*
 * Holds typed references to the views of the activity_alarm_talk_send_confirm layout, whose root
 * is a SwipeRefreshLayout. inflate inflates the layout with no parent and hands it to bind, and
 * bind also accepts a root the caller inflated. bind looks up ten child views by id in a fixed
 * order and stops at the first one it cannot find. An instance built by bind therefore has every
 * view field filled, and getRoot returns that root for the caller to attach.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.recyclerview.CommonEmptyView;

import net.dravonix.ssmarket.R;

/**
 * The constructor is private, so instances come only from bind, which checks every view first.
 */
public final class ActivityAlarmTalkSendConfirmBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh, since bind casts the one root view for both.
   */
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  private NestedScrollView nsvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetailOrderConfirm;

  @NonNull
  public final TextView tvDetailOrderConfirmUrl;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSomeName;

  @NonNull
  private View vDivider;

  private ActivityAlarmTalkSendConfirmBinding(
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CommonEmptyView commonEmptyView,
      @NonNull NestedScrollView nsvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvContent, @NonNull TextView tvCopy,
      @NonNull TextView tvDetailOrderConfirm, @NonNull TextView tvDetailOrderConfirmUrl,
      @NonNull TextView tvNumber, @NonNull TextView tvSomeName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.commonEmptyView = commonEmptyView;
    this.nsvList = nsvList;
    this.swipeRefresh = swipeRefresh;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvDetailOrderConfirm = tvDetailOrderConfirm;
    this.tvDetailOrderConfirmUrl = tvDetailOrderConfirmUrl;
    this.tvNumber = tvNumber;
    this.tvSomeName = tvSomeName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmTalkSendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, root layout attributes are not applied against any
    // parent, and the caller must attach getRoot itself.
    return bind(inflater.inflate(R.layout.activity_alarm_talk_send_confirm, null, false));
  }

  @NonNull
  public static ActivityAlarmTalkSendConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return below, so control reaches the exception with id still naming the
    // failed lookup. If only tvCopy is absent, id ends as R.id.tvCopy and the four views found by
    // lookup before it are dropped.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.commonEmptyView;
      CommonEmptyView commonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyView == null) {
        break missingId;
      }

      id = R.id.nsvList;
      NestedScrollView nsvList = ViewBindings.findChildViewById(rootView, id);
      if (nsvList == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root is cast here
      // instead. A root of another type throws ClassCastException rather than the missing-view
      // error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDetailOrderConfirm;
      TextView tvDetailOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOrderConfirm == null) {
        break missingId;
      }

      id = R.id.tvDetailOrderConfirmUrl;
      TextView tvDetailOrderConfirmUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOrderConfirmUrl == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSomeName;
      TextView tvSomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityAlarmTalkSendConfirmBinding((SwipeRefreshLayout) rootView, clContainer,
          commonEmptyView, nsvList, swipeRefresh, tvContent, tvCopy, tvDetailOrderConfirm,
          tvDetailOrderConfirmUrl, tvNumber, tvSomeName, vDivider);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/tvNumber, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull promise of bind, so it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
