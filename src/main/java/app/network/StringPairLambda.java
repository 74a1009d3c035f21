/*
 * A Compose block that redraws Depth1CategoryItem from two strings and a click callback, returning
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringPairLambda implements Function2 {
    private String title;
    private String name;
    private Function0 onClick;
    private int modifierFlag;

    public StringPairLambda(String title, String name, Function0 onClick, int modifierFlag) {
        this.title = title;
        this.name = name;
        this.onClick = onClick;
        this.modifierFlag = modifierFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A single flag int is passed, with bit 0 set first, so 0 becomes 1 before
        // updateChangedFlags; the changed argument is ignored.
        Depth1CategoryItemKt.Depth1CategoryItem(
                this.title,
                this.name,
                this.onClick,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.modifierFlag | 1)
        );
        return Unit.INSTANCE;
    }
}
