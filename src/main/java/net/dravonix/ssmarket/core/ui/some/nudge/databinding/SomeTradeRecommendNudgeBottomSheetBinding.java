/*
 * Wraps the recommend-trade bottom sheet layout: a RelativeLayout root holding a close ImageView,
 * a RecyclerView and a title TextView. inflate builds the layout detached, adds it to the parent
 * only on request, and passes it to bind. bind looks up the three ids in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. The returned binding therefore holds
 * non-null views.
 */
package net.dravonix.ssmarket.core.ui.some.nudge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.some.nudge.R;

/**
 * 추천 거래 넛지 바텀 시트입니다.
 */
public final class SomeTradeRecommendNudgeBottomSheetBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvTitle;

  private SomeTradeRecommendNudgeBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeTradeRecommendNudgeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the sheet view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomeTradeRecommendNudgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.some_trade_recommend_nudge_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomeTradeRecommendNudgeBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the missing view; with ivClose found
    // and rvMain absent, the message names R.id.rvMain.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new SomeTradeRecommendNudgeBottomSheetBinding((RelativeLayout) rootView, ivClose,
          rvMain, tvTitle);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
