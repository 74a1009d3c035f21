/*
 * Composable content that draws a 16 dp check icon only when text is non-empty and checkText is
 * empty; every other case emits empty replace groups. The body runs only when the composer's skip
 * check allows it, and it emits trace events only while Compose tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;

public final class MidLabelLambda implements Function2 {
  private String text;

  private String checkText;

  @Override
  public final Object invoke(Object p0, Object p1) {
    String text1 = text;

    String checkText1 = checkText;

    final Composer $composer = (Composer) (p0);

    final int $changed = (Integer) (p1);

    final int changedBits = $changed & 3;

    // When the low two bits are 2, shouldExecute receives false and may skip unless the forcing
    // bit 0 is set.
    boolean shouldCompose = changedBits != 2;

    if (!$composer.shouldExecute(shouldCompose, $changed & 1)) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1478298700,$changed,-1,"net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.component.Mid.<anonymous>.<anonymous> (Mid.kt:179)");
      }

      // Empty text still opens and closes a keyed group, so each branch keeps a distinct identity
      // when text changes between empty and filled.
      if (text1.length() == 0) {
        $composer.startReplaceGroup(-598003238);

        $composer.endReplaceGroup();
      } else if (text1.length() > 0) {
        $composer.startReplaceGroup(-597885872);

        // Check icon is shown only while there is no check text
        if (checkText1.length() == 0) {
          // Example: text "A" with checkText "" draws the icon, and any non-empty checkText takes
          // the empty group instead.
          $composer.startReplaceGroup(-597821330);

          IconKt.Icon_vlEVYhg(net.dravonix.designsystem.R.drawable.ic_check,
              androidx.compose.ui.unit.Dp.constructor_impl(16.0F), null, 0L, $composer, 48, 12);

          $composer.endReplaceGroup();
        } else {
          $composer.startReplaceGroup(-597690634);

          $composer.endReplaceGroup();
        }

        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-597643018);

        $composer.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }

  public MidLabelLambda(String text1, String checkText1) {
    this.text = text1;

    this.checkText = checkText1;

  }
}
