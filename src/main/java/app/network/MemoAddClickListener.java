/*
 * Click listener that ignores the clicked view and hands the captured view binding and activity to
 * the activity's static onMemoAddClick handler. Each listener instance is tied to one binding and
 * activity pair.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.pay.databinding.ActivitySomePayMemoAddBinding;
import net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoAddActivity;

public final class MemoAddClickListener implements View.OnClickListener {
  private ActivitySomePayMemoAddBinding binding;

  private SomePayMemoAddActivity activity;

  @Override
  public final void onClick(View view) {
    SomePayMemoAddActivity.onMemoAddClick(binding, activity);
  }

  public MemoAddClickListener(ActivitySomePayMemoAddBinding binding, SomePayMemoAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
}
