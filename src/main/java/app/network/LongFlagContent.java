/*
 * Replays CommentInfo with a stored long, two booleans and two callbacks each time invoke receives
 * a Composer, returning Unit and ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongFlagContent implements Function2 {

    private long value;
    private boolean isEnabled;
    private boolean isSelected;
    private Function0 onClickA;
    private Function0 onClickB;
    /**
     * Raw change mask; for changed = 2 the call receives updateChangedFlags(3).
     */
    private int changed;
    /**
     * Forwarded unchanged as the final argument of CommentInfo.
     */
    private int id;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        long value = this.value;
        boolean isEnabled = this.isEnabled;
        boolean isSelected = this.isSelected;
        Function0 onClickA = this.onClickA;
        Function0 onClickB = this.onClickB;
        int changed = this.changed;
        int id = this.id;
        // The locals mirror fields that only the constructor sets, so repeated calls pass the same
        // value, flags and callbacks.
        CommentInfoKt.CommentInfo(value, isEnabled, isSelected, onClickA, onClickB, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), id);
        return Unit.INSTANCE;
    }

    public LongFlagContent(long value, boolean isEnabled, boolean isSelected, Function0 onClickA, Function0 onClickB, int changed, int id) {
        this.value = value;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.changed = changed;
        this.id = id;
    }
}
