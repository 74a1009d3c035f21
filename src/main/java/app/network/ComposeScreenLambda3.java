/*
 * Redraws the fragment's screen by calling screenContent with the captured fragment and index plus
 * the Composer from the first argument, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda3 implements Function2 {
  private SomeOrderListSSDFragment fragment;

  private int index;

  @Override
  public final Object invoke(Object object, Object object2) {
    return SomeOrderListSSDFragment.screenContent(fragment, index, (Composer)object);
  }

  public ComposeScreenLambda3(SomeOrderListSSDFragment fragment, int index) {
    this.fragment = fragment;
    this.index = index;
  }
}
