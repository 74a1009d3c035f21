/*
 * Pairs a ComponentInjector with an int. When invoked with a Composer, it calls the static
 * ComponentInjector.renderRow with the stored injector, the stored int and the Composer, and
 * returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {
    private int changed;
    private ComponentInjector injector;

    public RowLambda(ComponentInjector injector, int changed) {
        this.injector = injector;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ComponentInjector injector = this.injector;
        int changed = this.changed;
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return ComponentInjector.renderRow(injector, changed, composer);
    }
}
