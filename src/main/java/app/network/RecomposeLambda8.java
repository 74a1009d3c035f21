/*
 * Captures the URL and the flags given by ChatCreditReceiptImageCompose when it ends its restart
 * group. Invoking it with a Composer repeats that call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts ChatCreditReceiptImageCompose with the captured arguments on recomposition.
public final class RecomposeLambda8 implements Function2 {
  private String imageUrl;

  private int changed;

  private int defaults;

  public RecomposeLambda8(final String imageUrl, final int changed, final int defaults) {
    this.imageUrl = imageUrl;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // The force bit is OR-ed in so the repeated call runs. defaults is unchanged, so an omitted
    // URL becomes the empty string again. The second argument is ignored.
    ChatCreditReceiptImageKt.ChatCreditReceiptImageCompose(imageUrl, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }
}
