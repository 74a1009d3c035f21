package app.network;

import com.appsflyer.internal.AFk1qSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalFragment;

/**
 * A thin adapter that forwards a single {@link ResultWrapper} argument to
 * the internal {@code invokeLambda} helper provided by
 * {@link SomeHomePageTotalFragment}.
 */
public final class FragmentDataLambda2 implements Function1 {
  private SomeHomePageTotalFragment fragment;

  public FragmentDataLambda2(SomeHomePageTotalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0) {
    // The cast fails fast if p0 is not a ResultWrapper; null passes through.
    Object[] args = new Object[] { this.fragment, (ResultWrapper) p0 };
    int first = AFk1qSDK.onTransact();
    int second = AFk1qSDK.onTransact();
    int third = AFk1qSDK.onTransact();
    // The constant pair selects the handler inside invokeLambda, and the result must be a Unit or
    // the cast throws.
    return (Unit) SomeHomePageTotalFragment.invokeLambda(-1756046783, args, 1756046791, first, AFk1qSDK.onTransact(), second, third);
  }
}
