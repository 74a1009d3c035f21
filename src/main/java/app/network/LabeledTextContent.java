/*
 * Holds the arguments of one PhoneNumberInput call (a label, a modifier, a value, an enabled flag
 * and a hint) and replays that call with a new Composer whenever it is invoked. The second invoke
 * argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the phone number input with the captured arguments.
public final class LabeledTextContent implements Function2 {
  private String label;
  private Modifier modifier;
  private String value;
  private boolean enabled;
  private String hint;
  private int changed;
  private int changed1;

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Setting bit 1 of changed forces the input to recompose instead of skipping; changed1 is
    // passed on without normalization.
    JapanNewDeliveryAddressScreenKt.PhoneNumberInput(label, modifier, value, enabled, hint, (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
    return Unit.INSTANCE;
  }

  public LabeledTextContent(String label, Modifier modifier, String value, boolean enabled, String hint,
      int changed, int changed1) {
    this.label = label;
    this.modifier = modifier;
    this.value = value;
    this.enabled = enabled;
    this.hint = hint;
    this.changed = changed;
    this.changed1 = changed1;
  }
}
