/*
 * Captures the URL and the flags handed over when ChatOrderTemplateGoodsImageCompose closes its
 * restart group, so the runtime can call it again. The second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts ChatOrderTemplateGoodsImageCompose with the captured arguments on recomposition.
public final class RecomposeLambda4 implements Function2 {
  private String imageUrl;

  private int changed;

  private int defaults;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // defaults is passed unchanged, so an omitted URL is reset to the empty string in the repeated
    // call.
    ChatOrderTemplateGoodsImageKt.ChatOrderTemplateGoodsImageCompose(imageUrl, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  public RecomposeLambda4(final String imageUrl, final int changed, final int defaults) {
    this.imageUrl = imageUrl;
    this.changed = changed;
    this.defaults = defaults;
  }
}
