/*
 * Keeps one composable lambda, built in the static initializer, whose body is EmptyListText.
 * ComposableSingletonsLambda2 forwards to that body, and getEmptyListTextLambda returns the same
 * cached instance on every call.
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

/* compiled from: SinsangTalkListFragment.kt */
public final class ComposableSingletons9 {
    public static final ComposableSingletons9 INSTANCE = new ComposableSingletons9();
    /**
     * Built with the same key that EmptyListText passes to traceEventStart.
     */
    private static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(119777276, false, new ComposableSingletonsLambda2());

    static final Unit EmptyListText(Composer composer, int changed) {
        // The first argument is false only when the low two bits equal 2; changed 2 lets a
        // skipping composer jump to skipToGroupEnd, while changed 0 or 1 runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(119777276, changed, -1, "net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.ComposableSingletons$SinsangTalkListFragmentKt.lambda$119777276.<anonymous> (SinsangTalkListFragment.kt:115)");
            }
            // Resolves the string resource and draws it with the sh3sb16 font, G100 color and
            // ellipsis overflow.
            TextKt.DravonixText_gEtkOrQ(StringResources_androidKt.stringResource(ResourceIds2.stringIds.loc_text_1828, composer, 0), DravonixFont.INSTANCE.getSh3sb16(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), TextOverflow.Companion.getEllipsis_gIe3tQ8(), 1, null, composer, 221184, 68);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getEmptyListTextLambda() {
        return lambda1;
    }
}
