/*
 * Stores the text, the modifier and the two masks of a TextSection call, and replays that call on
 * a given Composer, returning Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSectionComposable implements Function2<Composer, Integer, Unit> {
    private final int $$changed;
    private final int $$default;
    private final Modifier $modifier;
    private final String $text;

    public TextSectionComposable(String str, Modifier modifier, int i, int i2) {
        this.$text = str;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer argument is ignored. The changed mask gains its low bit before
        // updateChangedFlags, so 2 is sent as updateChangedFlags(3).
        TextSection.TextSection(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
