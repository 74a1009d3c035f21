/*
 * Stores the arguments of one BottomButtons call so Compose can run that same call again later as
 * a function of a Composer. Each field keeps one argument exactly as given to the constructor, and
 * invoke passes them back in the order BottomButtons takes them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomButtonsComposable implements Function2 {
    private boolean selected;
    private boolean favorite;
    private boolean sold;
    private boolean hidden;
    private boolean checked;
    private Function0 onClick;
    private Function0 onLongClick;
    private Modifier modifier;
    private int changedFlags;
    private int index;

    /**
     * The second argument is ignored and the stored changedFlags are used instead. The lowest bit
     * is ORed in before updateChangedFlags, which Compose reads as a forced rerun. index is passed
     * through unchanged. A first argument that is not a Composer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        BottomButtons3.BottomButtons(this.selected, this.favorite, this.sold, this.hidden, this.checked, this.onClick, this.onLongClick, this.modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public BottomButtonsComposable(boolean selected, boolean favorite, boolean sold, boolean hidden, boolean checked, Function0 onClick, Function0 onLongClick, Modifier modifier, int changedFlags, int index) {
        this.selected = selected;
        this.favorite = favorite;
        this.sold = sold;
        this.hidden = hidden;
        this.checked = checked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.index = index;
    }
}
