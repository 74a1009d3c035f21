/*
 * Draws a 24 dp close icon that calls the stored onClick when tapped. It is a composable content
 * block that takes a Composer and a flags word and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.component.IconKt;

public final class CloseIconLambda2 implements Function2 {
    private Function0 onClick;

    public CloseIconLambda2(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 onClick = this.onClick;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // A low flag pair of 2 means the inputs are unchanged, and only then may the composer skip
        // the icon. For example, flags 2 can skip, while flags 1 always draws.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                int parentKey = -1;
                String sourceInfo = "net.dravonix.ssmarket.feature.some.zzim.list.presentation.component.TopBarEditModeCompose.<anonymous> (TopBarEditModeCompose.kt:31)";
                ComposerKt.traceEventStart(1084046459, intValue, parentKey, sourceInfo);
            }

            byte iconSize = 24;
            IconKt.Icon_53O_In0(R.drawable.ic_x_s, Dp.constructor_impl(iconSize), onClick, null, 0L, false, false, composer, 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping to the group end leaves the icon drawn on the previous pass in place.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
