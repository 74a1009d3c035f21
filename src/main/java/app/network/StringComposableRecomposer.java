/*
 * Function2 that reruns RaisingKeywordButton with captured text, click callback, Modifier and
 * flags. It ignores its second argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringComposableRecomposer implements Function2 {

    private String text;

    private Function0 onClick;

    private Modifier modifier;

    private int changed;

    private int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        int i = this.changed;
        int i2 = this.defaults;
        Composer composer = (Composer) obj;
        // The captured changed value gets its low bit set before updateChangedFlags, marking the
        // call as forced, while defaults is passed through unchanged. For example, changed 2
        // becomes 3.
        RaisingKeywordTitleKt.RaisingKeywordButton(str, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public StringComposableRecomposer(String str, Function0 function0, Modifier modifier, int i, int i2) {
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }
}
