/*
 * Captures onClick and two flag ints. When invoked with a Composer, it calls
 * ChatSinsangPlusBannerPlaceholder with them, ignores the second argument, and returns the
 * callee's result as is.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes ChatSinsangPlusBannerPlaceholder with the captured arguments.
public final class RecomposeLambda6 implements Function2 {
  private Function0 onClick;

  private int changed;

  private int defaults;

  public RecomposeLambda6(final Function0 onClick, final int changed, final int defaults) {
    this.onClick = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // The ints go through as stored, ahead of the Composer, which comes last in this call.
    return ChatSinsangPlusBannerPlaceholderKt.ChatSinsangPlusBannerPlaceholder(onClick, changed, defaults, (Composer) p0);
  }
}
