/*
 * Two-argument Kotlin function that forwards the captured fragment, a Composer and an int to
 * IntegratedSearchGoodsFragment.renderContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerLambda implements Function2 {
  private IntegratedSearchGoodsFragment host;

  public ComposerLambda(IntegratedSearchGoodsFragment integratedSearchGoodsFragment) {
    this.host = integratedSearchGoodsFragment;
  }

  public final Object invoke(Object value, Object value2) {
    // The int comes from the second argument and must be a non-null Integer, or the unboxing cast
    // throws.
    return IntegratedSearchGoodsFragment.renderContent(this.host, (Composer)value, (int)value2);
  }
}
