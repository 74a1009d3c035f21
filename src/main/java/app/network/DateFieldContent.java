/*
 * Restart body that calls DateField again with the captured date, modifier and click callback. It
 * passes the stored flags with bit 0 set and the stored mask unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the date field with the captured arguments.
public final class DateFieldContent implements Function2 {
    private Date date;
    private Modifier modifier;
    private Function0 onClick;
    private int flags;
    private int mask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Date date = this.date;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int flags = this.flags;
        int mask = this.mask;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Setting bit 0 marks the call as forced, so DateField runs instead of skipping.
        // updateChangedFlags then adjusts the value before it is passed in.
        DateFieldKt.DateField(date, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                mask);
        return Unit.INSTANCE;
    }

    /**
     * The Date reference is stored, not copied, so a later change to that Date object shows up on
     * the next restart.
     */
    public DateFieldContent(Date date, Modifier modifier, Function0 onClick, int flags, int mask) {
        this.date = date;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }
}
