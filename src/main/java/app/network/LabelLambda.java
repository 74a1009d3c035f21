/*
 * Restart lambda for CategoryContainer.Content. It keeps the chip label, selected flag, modifier,
 * click callback and both masks, and replays the call when invoked with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    private String label;
    private boolean selected;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The stored changed mask is sent with its lowest bit set and through updateChangedFlags.
        // defaults goes as stored, and the second invoke argument is ignored.
        CategoryContainer.Content(this.label, this.selected, this.modifier, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public LabelLambda(String label, boolean selected, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
