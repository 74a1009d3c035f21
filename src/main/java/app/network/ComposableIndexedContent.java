/*
 * Holds the arguments of one OrderMethodPagerItem call so that the call can be replayed with the
 * same modifier, click callback and index each time this object is invoked with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableIndexedContent implements Function2 {
    private Modifier modifier;
    private Function0 onClick;
    private int changedFlags;
    private int index;

    /**
     * The second argument is never read. The change bits come only from the stored changedFlags:
     * bit 0 is set, then RecomposeScopeImplKt.updateChangedFlags adjusts them. Index is passed
     * last and unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Pass initializer parameters and updated changedFlags as recomposition parameters.
        OrderMethodPagerKt.OrderMethodPagerItem(this.modifier, this.onClick, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public ComposableIndexedContent(Modifier modifier, Function0 onClick, int changedFlags, int index) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.index = index;
    }
}
