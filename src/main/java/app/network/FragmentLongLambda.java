/*
 * Bridges a one-argument Kotlin function to the fragment's static invokeLambda. The captured
 * fragment and the Long argument are packed into an array, which is passed with two fixed int
 * constants and four onTransact() results.
 */
package app.network;

import com.appsflyer.internal.AFk1qSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalFragment;

/**
 * Lambda adapter that bridges a single {@link Long} argument to the
 * {@code invokeLambda} helper on {@link SomeHomePageTotalFragment}.
 */
public final class FragmentLongLambda implements Function1 {
  private SomeHomePageTotalFragment fragment;

  public FragmentLongLambda(SomeHomePageTotalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0) {
    // The cast lets null through unchanged, while any non-Long argument throws ClassCastException.
    Object[] args = new Object[] { this.fragment, (Long) p0 };
    int first = AFk1qSDK.onTransact();
    int second = AFk1qSDK.onTransact();
    int third = AFk1qSDK.onTransact();
    return (Unit) SomeHomePageTotalFragment.invokeLambda(887230034, args, -887230031, first, AFk1qSDK.onTransact(), second, third);
  }
}
