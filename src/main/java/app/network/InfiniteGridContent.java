/*
 * Draws the grid body of the choice container. When the Composer does not skip it, it builds
 * padding and spacing, reuses one remembered ChoiceItemSpan, and hands the state's items plus a
 * new ChoiceContainerItem to InfiniteGridList. Otherwise it skips to the group end, and every path
 * returns Unit.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteGridListComposeKt;

public final class InfiniteGridContent implements Function2 {

    private AnnotatedTextState state;
    private Function0 firstAction;
    private Function0 secondAction;
    private boolean flag;
    private Function0 thirdAction;
    private Function0 fourthAction;
    private Function1 callback;

    public InfiniteGridContent(AnnotatedTextState state, Function0 firstAction, Function0 secondAction, boolean flag, Function0 thirdAction, Function0 fourthAction, Function1 callback) {
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flag = flag;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The body runs when the low two bits of the changed value differ from 2. For example, 3 &
        // 3 is 3, so the body runs. With 2, the composer decides from bit 0 and may skip to the
        // group end below.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The trace start call and the trace end call are each guarded by isTraceInProgress,
            // so nothing is traced while tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-195984617, intValue, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.common.choice.component.ChoiceContainer.<anonymous>.<anonymous> (ChoiceContainer.kt:69)");
            }
            // Padding is 16dp at the start, 20dp at the top, 16dp at the end and 60dp at the
            // bottom. Items are spaced 12dp apart horizontally and 16dp apart vertically.
            PaddingValues contentPadding = PaddingKt.PaddingValues_a9UjIt4(Dp.constructor_impl(16.0f), Dp.constructor_impl(20.0f), Dp.constructor_impl(16.0f), Dp.constructor_impl(60.0f));
            Arrangement.HorizontalOrVertical horizontalSpacing = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(12.0f));
            Arrangement.HorizontalOrVertical verticalSpacing = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(16.0f));
            // The item span lambda is created once and kept across recompositions.
            Object itemSpan = composer.rememberedValue();
            // The empty marker means no value has been stored in this slot yet. Storing the new
            // span through updateRememberedValue is what lets later passes read back the same
            // object.
            if (itemSpan == Composer.Companion_2.getEmpty()) {
                itemSpan = new ChoiceItemSpan();
                composer.updateRememberedValue(itemSpan);
            }
            // ChoiceContainerItem is built anew on each run and captures the state, the flag, the
            // third and fourth actions and the callback. firstAction and secondAction go straight
            // to the grid.
            InfiniteGridListComposeKt.InfiniteGridList(this.state.items, 3, this.firstAction, null, (Function3) itemSpan, contentPadding, (Arrangement.Horizontal) horizontalSpacing, (Arrangement.Vertical) verticalSpacing, this.secondAction, 0, null, new ChoiceContainerItem(this.state, this.flag, this.thirdAction, this.fourthAction, this.callback), composer, 14180400, 0, 1544);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
