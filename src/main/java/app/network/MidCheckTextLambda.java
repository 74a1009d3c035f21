/*
 * Composable content that emits nested replace groups chosen by whether text and checkText are
 * empty. It draws a 16 dp check icon only when text is non-empty and checkText is empty. The body
 * is skipped when the composer allows it, and it is wrapped in trace events while Compose tracing
 * is running.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;

public final class MidCheckTextLambda implements Function2 {
  private String text;

  private String checkText;

  @Override
  public final Object invoke(Object p0, Object p1) {
    String text1 = text;

    String checkText1 = checkText;

    final Composer $composer = (Composer) (p0);

    final int $changed = (Integer) (p1);

    final int changedBits = $changed & 3;

    // When the low two bits equal 2, false is passed, so shouldExecute may skip the body unless
    // bit 0 forces a run.
    boolean shouldCompose = changedBits != 2;

    if (!$composer.shouldExecute(shouldCompose, $changed & 1)) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(420933867,$changed,-1,"net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.component.Mid.<anonymous>.<anonymous> (Mid.kt:444)");
      }

      // Every branch opens and closes a group with its own key, even when the group is empty, so
      // Compose can swap the content cleanly when the branch changes.
      if (text1.length() == 0) {
        $composer.startReplaceGroup(-1263591301);

        $composer.endReplaceGroup();
      } else if (text1.length() > 0) {
        $composer.startReplaceGroup(-1263470866);

        // Check icon is shown only while there is no check text
        if (checkText1.length() == 0) {
          // Example: text "A" with checkText "" draws the icon, while checkText "x" falls through
          // to the empty inner group.
          $composer.startReplaceGroup(-1263403441);

          IconKt.Icon_vlEVYhg(net.dravonix.designsystem.R.drawable.ic_check,
              androidx.compose.ui.unit.Dp.constructor_impl(16.0F), null, 0L, $composer, 48, 12);

          $composer.endReplaceGroup();
        } else {
          $composer.startReplaceGroup(-1263272745);

          $composer.endReplaceGroup();
        }

        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-1263225129);

        $composer.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }

  public MidCheckTextLambda(String text1, String checkText1) {
    this.text = text1;

    this.checkText = checkText1;

  }
}
