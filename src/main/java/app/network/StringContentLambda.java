/*
 * Re-runs SearchResultComposeKt.SearchResultTitle for a captured title each time it is invoked
 * with a Composer, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContentLambda implements Function2 {
    private String title;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        String title = this.title;
        int changed = this.changed;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // changed | 1 turns a captured 0 into 1 before updateChangedFlags adjusts it for the call.
        SearchResultComposeKt.SearchResultTitle(title, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public StringContentLambda(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }
}
