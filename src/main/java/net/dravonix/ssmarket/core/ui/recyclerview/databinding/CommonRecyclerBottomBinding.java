package net.dravonix.ssmarket.core.ui.recyclerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.recyclerview.R;

/**
 * Data-binding base for the common_recycler_bottom layout: the bottom row of a paged list, a
 * loading spinner or a status text (in flStatus) that can be tapped to retry.
 */
public abstract class CommonRecyclerBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvStatus;

  protected CommonRecyclerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStatus, SpinKitView spinKit, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatus = flStatus;
    this.spinKit = spinKit;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static CommonRecyclerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CommonRecyclerBottomBinding>inflateInternal(inflater, R.layout.common_recycler_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRecyclerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonRecyclerBottomBinding bind(@NonNull View view) {
    return (CommonRecyclerBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_recycler_bottom);
  }
}
