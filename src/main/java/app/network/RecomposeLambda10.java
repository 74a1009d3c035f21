/*
 * Keeps the six argument values and two flag ints of one ChatFeatureBar call so the runtime can
 * repeat it. The constructor stores them, and invoke feeds them back in the same order with the
 * supplied Composer. The second invoke argument is unused, and the result is always Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts ChatFeatureBar with the captured arguments on recomposition.
public final class RecomposeLambda10 implements Function2 {
  private Modifier modifier;

  private int lines;

  private float weight;

  private String text;

  private TextStyle style;

  private Function0 onClick;

  private int changed;

  private int defaults;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // Bit 0 is set on the captured flags to force execution, while the defaults mask is reused as
    // captured.
    ChatFeatureBarKt.ChatFeatureBar(modifier, lines, weight, text, style, onClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  public RecomposeLambda10(final Modifier modifier, final int lines, final float weight,
      final String text, final TextStyle style, final Function0 onClick, final int changed,
      final int defaults) {
    this.modifier = modifier;
    this.lines = lines;
    this.weight = weight;
    this.text = text;
    this.style = style;
    this.onClick = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }
}
