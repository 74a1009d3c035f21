/*
 * Captures the arguments of one KeywordChip.render call so the composer can replay it: the click
 * callback, label, modifier and two int masks are stored by the constructor and passed back out on
 * each invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBinding2 implements Function2 {

    private Function0 onClick;

    private String label;

    private Modifier modifier;

    private int changed;

    private int count;

    @Override
    public final Object invoke(Object object0, Object object1) {
        Function0 onClick = this.onClick;
        String label = this.label;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int count = this.count;
        Composer composer = (Composer) object0;
        Integer integer = (Integer) object1;
        // The invoke int is ignored; changed gets bit 0 set and goes through updateChangedFlags,
        // while count is passed as given.
        KeywordChip.render(onClick, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), count);
        return Unit.INSTANCE;
    }

    public ComposableBinding2(
        Function0 onClick,
        String label,
        Modifier modifier,
        int changed,
        int count
    ) {
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.count = count;
    }
}
