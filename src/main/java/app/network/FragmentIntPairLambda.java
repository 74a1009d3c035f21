/*
 * Bridges a two-argument Kotlin function to the fragment's static invokeLambda. The captured
 * fragment and both unboxed ints go into a three-element array, which is passed with two fixed int
 * constants and four AFk1qSDK.onTransact() results.
 */
package app.network;

import com.appsflyer.internal.AFk1qSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalFragment;

/**
 * Small lambda adapter that delegates two-int invocations to the
 * {@code invokeLambda} helper inside {@link SomeHomePageTotalFragment}.
 */
public final class FragmentIntPairLambda implements Function2 {
  private SomeHomePageTotalFragment fragment;

  public FragmentIntPairLambda(SomeHomePageTotalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Object[] args = new Object[3];
    args[0] = this.fragment;
    // A null argument throws NullPointerException here, and a non-Integer argument throws
    // ClassCastException, before any onTransact call is made.
    int firstValue = ((Integer) p0).intValue();
    int secondValue = ((Integer) p1).intValue();
    args[1] = firstValue;
    args[2] = secondValue;
    int first = AFk1qSDK.onTransact();
    int second = AFk1qSDK.onTransact();
    int third = AFk1qSDK.onTransact();
    // The fourth onTransact call runs last but is passed second among the four values.
    return (Unit) SomeHomePageTotalFragment.invokeLambda(821933866, args, -821933865, first, AFk1qSDK.onTransact(), second, third);
  }
}
