/*
 * Stores the arguments of GoodsDetailBottom, including three click callbacks and a Modifier, and
 * re-issues that call each time invoke is handed a Composer. Only the constructor sets the fields,
 * so every invoke replays identical values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    private FlagSet flagSet;
    private Function0 onFirstClick;
    private Function0 onSecondClick;
    private Function0 onThirdClick;
    private Modifier modifier;
    /**
     * Change mask from the original call, kept raw; the low bit is added only at invoke time.
     */
    private int changed;
    private int id;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        FlagSet flagSet = this.flagSet;
        Function0 onFirstClick = this.onFirstClick;
        Function0 onSecondClick = this.onSecondClick;
        Function0 onThirdClick = this.onThirdClick;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int id = this.id;
        // The Composer is the first invoke argument, and a non-null value of another type makes
        // the cast throw ClassCastException; id is forwarded last, untouched.
        GoodsDetailBottom.GoodsDetailBottom(flagSet, onFirstClick, onSecondClick, onThirdClick, modifier, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), id);
        return Unit.INSTANCE;
    }

    public ItemListContent(FlagSet flagSet, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, Modifier modifier, int changed, int id) {
        this.flagSet = flagSet;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.modifier = modifier;
        this.changed = changed;
        this.id = id;
    }
}
