/*
 * Replays a CategoryContainer.SingleSelectionChip call with the captured label, selected state,
 * modifier, callback and masks, using the composer passed to invoke and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckableContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Bit 0 is set on the captured changed flags so the replayed chip call counts as forced,
        // and updateChangedFlags adapts them; mask passes through as stored.
        CategoryContainer.SingleSelectionChip(label, selected, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
        return Unit.INSTANCE;
    }

    private Function0 callback;

    private Modifier modifier;

    private int changed;
    private int mask;

    private String label;

    private boolean selected;
    public CheckableContent(String label, boolean selected, Modifier modifier, Function0 callback, int changed, int mask) {
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.mask = mask;    }
}
