/*
 * Forwards the captured ReAddArgs and four callbacks to DomeAccountReAddScreen.sheetContent,
 * adding the Composer and int flags that arrive as invoke's arguments. It returns whatever
 * sheetContent returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda delegating to the re-add screen's sheet content.
public final class DomeComposeLambdaE implements Function2 {
    private Function0 onBack;
    private Function1 onSubmit;
    private ReAddArgs args;
    private Function1 onError;
    private Function1 onSelect;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed from Integer, so a null second argument throws NullPointerException and
        // a value of any other type throws ClassCastException.
        return DomeAccountReAddScreen.sheetContent(args, onBack, onSubmit, onSelect, onError, (Composer) obj, ((Integer) obj2).intValue());
    }

    public DomeComposeLambdaE(ReAddArgs args, Function0 onBack, Function1 onSubmit,
                              Function1 onSelect, Function1 onError) {
        this.args = args;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onSelect = onSelect;
        this.onError = onError;
    }
}
