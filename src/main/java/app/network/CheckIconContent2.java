/*
 * Composable content lambda that draws a 16 dp check icon tinted with the design system's G100
 * colour while the captured flag is set, and draws nothing otherwise, with Compose skipping and
 * tracing wrapped around that choice.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

// Shows a check icon when checked, nothing otherwise.
public final class CheckIconContent2 implements Function2 {
  /**
   * Set only by the constructor, so a new instance is needed to change what is drawn.
   */
  private boolean checked;

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer;
    int changed;
    composer = (Composer) p1;
    changed = ((Integer) p2).intValue();
    // The body runs unless the low two bits of changed equal 2, which means no input changed; bit
    // 1 is passed on as the force flag, and a skipped call jumps to the group end instead.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1308228686, changed, -1, "net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.PhoneNumberInput.<anonymous> (JapanNewDeliveryAddressScreen.kt:569)");
      }
      if (checked) {
        composer.startReplaceGroup(907575940);
        IconKt.Icon_vlEVYhg(net.dravonix.designsystem.R.drawable.ic_check,
            androidx.compose.ui.unit.Dp.constructor_impl(16.0F), null, DravonixColor.INSTANCE.getG100_0d7_KjU(),
            composer, 48, 4);
        composer.endReplaceGroup();
      } else {
        // The empty group still opens and closes so that each branch keeps its own group, and
        // toggling checked swaps one group for the other.
        composer.startReplaceGroup(907775828);
        composer.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public CheckIconContent2(boolean checked) {
    this.checked = checked;
  }
}
