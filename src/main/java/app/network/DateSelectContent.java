/*
 * Restart body that calls DateSelect again with the captured start and end dates, modifier and
 * click callback. It passes the stored flags with bit 0 set and the stored mask unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the date selector with the captured arguments.
public final class DateSelectContent implements Function2 {
    private Date start;
    private Date end;
    private Modifier modifier;
    private Function0 onClick;
    private int flags;
    private int mask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Date start = this.start;
        Date end = this.end;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int flags = this.flags;
        int mask = this.mask;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Setting bit 0 marks the call as forced, so DateSelect does not skip, and
        // updateChangedFlags adjusts the value before the call.
        DateSelectKt.DateSelect(start, end, modifier, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }

    /**
     * Start and end are stored as given, with no ordering check and no copy of either Date.
     */
    public DateSelectContent(Date start, Date end, Modifier modifier, Function0 onClick, int flags, int mask) {
        this.start = start;
        this.end = end;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }
}
