package app.network;

import com.appsflyer.internal.AFk1qSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalFragment;

/**
 * Small lambda adapter that delegates to the static {@code invokeLambda} within
 * {@link SomeHomePageTotalFragment}. It forwards the provided argument
 * together with the captured fragment reference.
 */
public final class FragmentUnitLambda implements Function1 {
  private SomeHomePageTotalFragment fragment;

  public FragmentUnitLambda(SomeHomePageTotalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0) {
    Object[] args = new Object[] { this.fragment, p0 };
    int first = AFk1qSDK.onTransact();
    int second = AFk1qSDK.onTransact();
    int third = AFk1qSDK.onTransact();
    // The two int constants passed with the arguments select which lambda body invokeLambda runs;
    // changing them changes the dispatch. The result is cast to Unit.
    return (Unit) SomeHomePageTotalFragment.invokeLambda(373685501, args, -373685490, first, AFk1qSDK.onTransact(), second, third);
  }
}
