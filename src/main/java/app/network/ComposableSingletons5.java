/*
 * Holds one singleton composable lambda that draws a fixed tooltip. The static initializer wraps a
 * ComposableLambdaInvoker in a composable lambda instance, and that invoker calls TooltipContent.
 * Callers get the lambda through getLambda, and Compose drives it from there.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.tooltip.CommonComposeTooltipKt;

public final class ComposableSingletons5 {
    public static final ComposableSingletons5 INSTANCE;
    private static Function2<Composer, Integer, Unit> lambda;

    static {
        INSTANCE = new ComposableSingletons5();
        // The same key is reported to traceEventStart in TooltipContent, so change both together
        // if either changes.
        lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(735626933, false, new ComposableLambdaInvoker());
    }

    static final Unit TooltipContent(Composer composer, int changed) {
        // Drawing is skipped only when the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed 0 gives true and draws, while changed 2 gives false and
        // may skip to the group end.
        if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and trace end are each guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart((int)735626933, (int)changed, (int)-1, (String)"net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.ComposableSingletons$DomeUploadBottomSheetSizeKt.lambda$735626933.<anonymous> (DomeUploadBottomSheetSize.kt:118)");
            }
            CommonComposeTooltipKt.Tooltip(null, (String)"\uc0c1\uc138\uc0ac\uc774\uc988\ub97c \uc785\ub825\ud558\uba74 \uc18c\ub9e4 \uace0\uac1d\uc758\n\uc0c1\ud488 \ud0d0\uc0c9\uc5d0 \ub3c4\uc6c0\uc774 \ub429\ub2c8\ub2e4", (boolean)true, (int)0, null, (int)0, null, null, (Composer)composer, (int)432, (int)249);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
