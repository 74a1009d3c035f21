/*
 * Holds two callbacks, a visibility flag and two flag ints, and on invoke draws
 * DomePremiumKeywordEdit with them and the given composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableVisibilityWrapper implements Function2 {
    private Function0 onAction;
    private boolean visible;
    private Function0 onSecondaryAction;
    private int changed;
    private int defaults;

    /**
     * Sets the lowest bit of the stored changed flags before passing them through
     * updateChangedFlags, so 4 goes in as 5 and 5 stays 5; defaults go through as stored.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Function0 onAction = this.onAction;
        boolean visible = this.visible;
        Function0 onSecondaryAction = this.onSecondaryAction;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        SuccessContainerComposeKt.DomePremiumKeywordEdit(onAction, visible, onSecondaryAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Stores the values as given; none is read before invoke runs.
     */
    public ComposableVisibilityWrapper(Function0 onAction, boolean visible, Function0 onSecondaryAction, int changed,
            int defaults) {
        this.onAction = onAction;
        this.visible = visible;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
