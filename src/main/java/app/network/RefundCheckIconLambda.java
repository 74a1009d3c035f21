/*
 * Composable content that draws a 16 dp check icon when the option's label is non-empty and
 * checkText is empty; otherwise it emits an empty group. It follows the composer's skip decision,
 * and it wraps its body in trace events only while Compose tracing is running.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;

public final class RefundCheckIconLambda implements Function2 {
  private RefundOption option;

  private String checkText;

  @Override
  public final Object invoke(Object p0, Object p1) {
    RefundOption option1 = option;

    String checkText1 = checkText;

    final Composer $composer = (Composer) (p0);

    final int $changed = (Integer) (p1);

    final int changedBits = $changed & 3;

    // When the low two bits equal 2, shouldExecute may skip the body unless bit 0 forces it, and
    // skipToGroupEnd keeps the composer's position in step.
    boolean shouldCompose = changedBits != 2;

    if (!$composer.shouldExecute(shouldCompose, $changed & 1)) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1204026703,$changed,-1,"net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.component.Mid.<anonymous>.<anonymous>.<anonymous> (Mid.kt:496)");
      }

      // Example: label "Bank" with checkText "" draws the icon, while label "" or checkText "x"
      // takes the empty group, which has its own key so the two outcomes stay apart.
      if (((CharSequence)option1.label).length()>0 && ((CharSequence)checkText1).length()==0) {
        $composer.startReplaceGroup(-1887536103);

        IconKt.Icon_vlEVYhg(net.dravonix.designsystem.R.drawable.ic_check,
            androidx.compose.ui.unit.Dp.constructor_impl(16.0F), null, 0L, $composer, 48, 12);

        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-1887420783);

        $composer.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }

  public RefundCheckIconLambda(RefundOption option1, String checkText1) {
    this.option = option1;

    this.checkText = checkText1;

  }
}
