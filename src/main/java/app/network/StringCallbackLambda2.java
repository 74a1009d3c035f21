/*
 * Captures a title, click and remove callbacks and a hint string. On invoke it calls
 * SearchBaseScreenKt.SearchCallbacks with them and the given Composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringCallbackLambda2 implements Function2 {
    private String title;
    private Function1 onItemClick;
    private Function1 onItemRemove;
    private String hint;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        String title = this.title;
        Function1 onClick = this.onItemClick;
        Function1 onRemove = this.onItemRemove;
        String hint = this.hint;
        int changed = this.changed;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // The two strings sit on either side of the callbacks in both the constructor and the
        // call; the mask is updateChangedFlags(changed | 1), so a captured 12 goes in as 13.
        SearchBaseScreenKt.SearchCallbacks(title, onClick, onRemove, hint, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public StringCallbackLambda2(String title, Function1 onItemClick, Function1 onItemRemove, String hint, int changed) {
        this.title = title;
        this.onItemClick = onItemClick;
        this.onItemRemove = onItemRemove;
        this.hint = hint;
        this.changed = changed;
    }
}
