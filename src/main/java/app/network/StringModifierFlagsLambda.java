/*
 * Holds a text, two boolean states, a Modifier, a click callback and two flag words, so
 * FilterTabRow.FilterTab can be called again with a new Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringModifierFlagsLambda implements Function2 {
    private int changed;
    private int dirty;
    private String text;
    private boolean checked;
    private boolean isPlaying;
    private Function0 onClick;
    private Modifier modifier;

    /**
     * The constructor order differs from the field order. Callers must pass text, checked,
     * isPlaying, modifier, onClick, changed and dirty in that order, since the two booleans and
     * the two ints would swap silently.
     */
    public StringModifierFlagsLambda(String text, boolean checked, boolean isPlaying, Modifier modifier, Function0 onClick, int changed, int dirty) {
        this.text = text;
        this.checked = checked;
        this.isPlaying = isPlaying;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        boolean checked = this.checked;
        boolean isPlaying = this.isPlaying;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        int value = changed;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(value | 1);
        // The local is reused. After the first word has its lowest bit set and is normalized, the
        // local takes dirty, which goes to FilterTab unchanged as the final argument.
        value = dirty;
        FilterTabRow.FilterTab(text, checked, isPlaying, modifier, onClick, composer, changedFlags, value);

        return Unit.INSTANCE;
    }
}
