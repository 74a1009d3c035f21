/*
 * Provides a cached composable lambda that draws a single top bar text: the stored instance wraps
 * RenderTextLambda, which calls back into renderText, where a localized string is drawn in the
 * design system's font and color with ellipsis overflow.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class TopBarStyle {

    public static final TopBarStyle INSTANCE = new TopBarStyle();

    /**
     * Created once with key 168721705, the same key renderText uses for its trace event.
     */
    private static Function2<Composer, Integer, Unit> renderTextLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            168721705, false, new RenderTextLambda());

    static final Unit renderText(Composer composer, int changed) {
        // Runs the body unless the Composer may skip: changed = 2 gives (2 & 3) == 2 with the low
        // bit clear, so a skipping composer skips, while changed = 0 or 1 forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(168721705, changed, -1,
                        "net.dravonix.ssmarket.feature.some.storemenu.presentation.ComposableSingletons" +
                                "$SomeStoreMenuFragmentKt.lambda$168721705.<anonymous> " +
                                "(SomeStoreMenuFragment.kt:140)");
            }
            TextKt.DravonixText_gEtkOrQ(
                    StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_text_837, composer, 0),
                    DravonixFont.INSTANCE.getSh3sb16(composer, DravonixFont.$stable),
                    null,
                    DravonixColor.INSTANCE.getG100_0d7_KjU(),
                    TextOverflow.Companion.getEllipsis_gIe3tQ8(),
                    1,
                    null,
                    composer,
                    221184,
                    0x44
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past the group, so the text emitted earlier is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getRenderTextLambda() {
        return renderTextLambda;
    }
}
