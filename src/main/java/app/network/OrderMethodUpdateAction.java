/*
 * Callback that takes an ApiResponse2 and hands it, along with the captured view model and
 * activity, to the activity's static dispatch method, together with keys read from AppRuntime.
 */
package app.network;

import com.app.runtime.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateActivity;
import net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateViewModel;

public final class OrderMethodUpdateAction implements Function1 {
  private SomePayOrderMethodUpdateViewModel viewModel;

  private SomePayOrderMethodUpdateActivity activity;

  @Override
  public final Object invoke(Object object) {
    // The array order is view model, then activity, then response; an argument that is not an
    // ApiResponse2 makes the cast throw.
    Object[] args = new Object[] {
      viewModel,
      activity,
      (ApiResponse2)object
    };
    // the keys are read in this order: first, second and third, then the fourth inline
    int key1 = AppRuntime.readKey();
    int key2 = AppRuntime.readKey();
    int key3 = AppRuntime.readKey();
    // The keys go in as first, then the array, then second, a fourth freshly read key, third, and
    // then two fixed ints; the returned value is cast to Unit.
    return (Unit) SomePayOrderMethodUpdateActivity.dispatch(
          key1,
          args,
          key2,
          AppRuntime.readKey(),
          key3,
          -785196557,
          785196558
        );
  }

  public OrderMethodUpdateAction(SomePayOrderMethodUpdateViewModel viewModel, SomePayOrderMethodUpdateActivity activity) {
    this.viewModel = viewModel;
    this.activity = activity;
  }
}
