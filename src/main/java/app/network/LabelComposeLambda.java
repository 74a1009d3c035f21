/*
 * Restart callback that re-invokes AccountListTitleCompose.Content with the text, selected flag,
 * click handler and masks captured at construction. It reads the Composer from its first argument,
 * ignores the second, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelComposeLambda implements Function2 {
    private String text;
    private boolean selected;
    private Function0 onClick;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object o, Object o1) {
        var text = this.text;
        var selected = this.selected;
        var onClick = this.onClick;
        var changed = this.changed;
        var defaults = this.defaults;
        var composer = (Composer) o;
        // Bit 0 is set in changed before updateChangedFlags, so this call always runs; defaults is
        // forwarded without change.
        AccountListTitleCompose.Content(text, selected, onClick, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    public LabelComposeLambda(String text, boolean selected, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
