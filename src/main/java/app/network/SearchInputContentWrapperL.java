/*
 * Function2 that stores one SearchResultList.ClickableContainer call, made up of a click callback,
 * a modifier, a Function3 content lambda, flags and index. It replays the call on the Composer it
 * is given and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchInputContentWrapperL implements Function2 {
    private Function0 onClick;
    private Modifier modifier;
    private Function3 content;
    private int changedFlags;
    private int index;

    public final Object invoke(Object obj, Object obj2) {
        // The content lambda is passed on as stored, not invoked here. changedFlags gets bit 1 set
        // before updateChangedFlags, so 8 becomes 9.
        SearchResultList.ClickableContainer(this.onClick, this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public SearchInputContentWrapperL(Function0 function0, Modifier modifier2, Function3 function3, int i, int i2) {
        this.onClick = function0;
        this.modifier = modifier2;
        this.content = function3;
        this.changedFlags = i;
        this.index = i2;
    }
}
