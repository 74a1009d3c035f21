/*
 * Captures every argument of a MyPageSection call so the call can be replayed. These are the
 * theme, the modifier, a one-argument menu handler, two zero-argument callbacks and two flag
 * words. invoke passes them, in that order, along with the composer it receives, to
 * MyPageTopContentKt.MyPageSection. That result is returned directly.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyPageSectionComposable implements Function2 {
    private ThemeStyle theme;
    private Modifier modifier;
    private Function1 onClick;
    private Function0 onFirstClick;
    private Function0 onSecondClick;
    private int changed;
    private int extraChanged;

    @Override
    public final Object invoke(Object object, Object object2) {
        ThemeStyle theme = this.theme;
        Modifier modifier = this.modifier;
        Function1 function1 = this.onClick;
        Function0 function0 = this.onFirstClick;
        Function0 function02 = this.onSecondClick;
        int i = this.changed;
        int changed = this.extraChanged;
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The flag words are passed as stored, with no bit added. The second invoke argument is
        // not used.
        return MyPageTopContentKt.MyPageSection(theme, modifier, function1, function0, function02, i, changed, composer);
    }

    /**
     * The first zero-argument callback becomes onFirstClick and the second becomes onSecondClick.
     * MyPageSection receives them in that same order.
     */
    public MyPageSectionComposable(ThemeStyle theme, Modifier modifier, Function1 function1, Function0 function0, Function0 function02, int changed, int extraChanged) {
        this.theme = theme;
        this.modifier = modifier;
        this.onClick = function1;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }
}
