/*
 * Holds a title, a subtitle, a modifier, a click callback and the Compose flags of one TitledText
 * call. When invoked with a composer, it calls OptionContainerKt3.TitledText again with them and
 * returns Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class TitledTextLambda implements Function2 {
    private String title;
    private String subtitle;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        String title = this.title;
        String subtitle = this.subtitle;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        // The force bit is set on changed before updateChangedFlags; defaultFlags is passed
        // through unchanged.
        OptionContainerKt3.TitledText(title, subtitle, modifier, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public TitledTextLambda(String title, String subtitle, Modifier modifier, Function0 onClick, int changed, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
