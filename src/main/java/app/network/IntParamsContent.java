/*
 * Restart lambda for OptionCountSelectBottomSheet: it stores the two counts, the count-change and
 * chat callbacks and the flag masks, and each invoke repeats the original call with the given
 * Composer. The values are fixed at construction, so a different count needs a new instance.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntParamsContent implements Function2<Composer, Integer, Unit> {
    private int itemCount;
    private int maxAllowed;
    private Function1<? super Integer, Unit> onCountChanged;
    private Function0<Unit> onChatClick;
    private int $changed;
    private int $default;

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The Integer argument is unused; bit 0 of the captured $changed is set to force
        // execution, and $default is passed through untouched.
        OptionCountSelectBottomSheetKt.OptionCountSelectBottomSheet(
                this.itemCount,
                this.maxAllowed,
                this.onCountChanged,
                this.onChatClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$default);
        return Unit.INSTANCE;
    }

    public IntParamsContent(
            int itemCount,
            int maxAllowed,
            Function1<? super Integer, Unit> onCountChanged,
            Function0<Unit> onChatClick,
            int changed,
            int dflt) {
        this.itemCount = itemCount;
        this.maxAllowed = maxAllowed;
        this.onCountChanged = onCountChanged;
        this.onChatClick = onChatClick;
        this.$changed = changed;
        this.$default = dflt;
    }
}
