/*
 * Captures a string, a list, a one-argument callback, a Modifier and the change and default masks.
 * On invoke it calls KeywordSuggestedBar.Content with them on the given Composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    private final int defaults;
    private final List items;
    private final Function1 callback;
    private final Modifier modifier;
    private final int changed;
    private final String text;

    public TextFieldContent(String str, List list, Function1 function1, Modifier modifier, int i, int i2) {
        this.text = str;
        this.items = list;
        this.callback = function1;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        List list = this.items;
        Function1 function1 = this.callback;
        Modifier modifier = this.modifier;
        int i = this.changed;
        int i2 = this.defaults;
        // changed | 1 turns on the lowest mask bit (for example 6 becomes 7) before
        // updateChangedFlags. defaults is passed through and the second invoke argument is unused.
        KeywordSuggestedBar.Content(str, list, function1, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
