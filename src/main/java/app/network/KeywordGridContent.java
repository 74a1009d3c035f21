/*
 * Composable lambda body that lays out a list of keywords in a VerticalGrid and turns each tap
 * into a call of onClick with the keyword's position. The grid receives the integer 3, two 8 dp
 * values and a remembered inner composable. The inner body walks the list in order, emitting one
 * KeywordItem per entry with a click callback remembered per position. Both the outer and the
 * inner body skip their work when the composer reports unchanged inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGridKt;

public final class KeywordGridContent implements Function2 {
    private List keywords;
    private Function1 onClick;

    public final Object invoke(Object p1, Object p2) {
        List<DisplayKeyword> list = this.keywords;
        Function1 function1 = this.onClick;

        Composer composer = (Composer) p1;
        int i = ((Integer) p2).intValue();
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1578688226, i, -1,
                        "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.component.KeywordSectionCompose.<anonymous> (KeywordSectionCompose.kt:47)");
            }
            float dp2 = Dp.constructor_impl(8.0f);
            float dp3 = Dp.constructor_impl(8.0f);

            VerticalGridKt.VerticalGrid_vz2T9sI(
                    null,
                    3,
                    dp2,
                    dp3,
                    ComposableLambdaKt.rememberComposableLambda(1714600395, true,
                    (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> {
                    Composer composer2 = (Composer) lambdaComposer;
                    int i2 = ((Integer) lambdaChanged).intValue();
                    if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1714600395, i2, -1,
                                    "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.component.KeywordSectionCompose.<anonymous>.<anonymous> (KeywordSectionCompose.kt:48)");
                        }
                        int index = 0;
                        for (Object obj : list) {
                            // index only turns negative after counting past Integer.MAX_VALUE,
                            // which throwIndexOverflow reports.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                                // Copied into a final local so each click callback captures its
                                // own position rather than the moving loop counter.
                                final int capturedIndex = index;
                                // Both changed calls always run (bitwise |) so the slots read in
                                // each iteration stay in step; a new onClick or index forces a
                                // fresh callback.
                                boolean changed = composer2.changed(function1)
                                        | composer2.changed(capturedIndex);
                                Object obj2 = composer2.rememberedValue();
                                if (changed || obj2 == Composer.Companion_2.getEmpty()) {
                                    // Example: with three keywords, the second item's callback
                                    // invokes onClick(1).
                                    obj2 = (Function0) () -> {
                                        function1.invoke(capturedIndex);
                                        return Unit.INSTANCE;
                                    };
                                    composer2.updateRememberedValue(obj2);
                                }
                                KeywordSectionKt.KeywordItem((DisplayKeyword) obj, (Function0) obj2, composer2, 0);

                            index++;
                        }

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Skipped case keeps the previously emitted items untouched.
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }, composer, 54), composer, 28080, 1);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public KeywordGridContent(List keywords, Function1 onClick) {
        this.keywords = keywords;
        this.onClick = onClick;
    }
}
