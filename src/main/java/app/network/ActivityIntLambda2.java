/*
 * Kotlin one-argument function that passes an int to
 * SomeIntegratedSearchResultActivity.handleIndex, along with the activity captured at
 * construction, and returns whatever handleIndex returns.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity;

public final class ActivityIntLambda2 implements Function1 {
  private SomeIntegratedSearchResultActivity activity;

  public ActivityIntLambda2(SomeIntegratedSearchResultActivity someIntegratedSearchResultActivity) {
    this.activity = someIntegratedSearchResultActivity;
  }

  public final Object invoke(final Object o) {
    // The cast unboxes the argument, so a null or non-Integer argument throws before handleIndex
    // runs.
    return SomeIntegratedSearchResultActivity.handleIndex(this.activity, (int)o);
  }
}
