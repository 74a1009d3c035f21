/*
 * Stores a ThemeStyle, a menu handler and two flag words so that a MenuContent call can be
 * replayed. invoke passes them, together with the composer it receives, back to
 * SomeMenuContent.MenuContent.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyPageRowComposable implements Function2 {
    private ThemeStyle theme;
    private Function1 onClick;
    private int changed;
    private int extraChanged;

    @Override
    public final Object invoke(Object object, Object object2) {
        ThemeStyle theme = this.theme;
        Function1 function1 = this.onClick;
        int i = this.changed;
        int changed = this.extraChanged;
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Setting bit 0 of the stored flags makes Compose run MenuContent when the call is
        // replayed, instead of skipping it.
        SomeMenuContent.MenuContent(theme, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), changed);
        return Unit.INSTANCE;
    }

    public MyPageRowComposable(ThemeStyle theme, Function1 function1, int changed, int extraChanged) {
        this.theme = theme;
        this.onClick = function1;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }
}
