/*
 * A Compose block that redraws ThirdCategoryItem from a title, a boolean state and a click
 * callback, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringFlagLambda implements Function2 {
    private String title;
    private boolean state;
    private Function0 onClick;
    private int modifierFlag;

    public StringFlagLambda(String title, boolean state, Function0 onClick, int modifierFlag) {
        this.title = title;
        this.state = state;
        this.onClick = onClick;
        this.modifierFlag = modifierFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only one flag int is passed; bit 0 is ORed in, so a stored 6 reaches updateChangedFlags
        // as 7, and changed is ignored.
        ThirdCategoryKt.ThirdCategoryItem(
                this.title,
                this.state,
                this.onClick,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.modifierFlag | 1)
        );
        return Unit.INSTANCE;
    }
}
