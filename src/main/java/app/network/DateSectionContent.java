/*
 * Restart body that calls DateSection again with the captured date, modifier and click callback.
 * It passes the stored flags with bit 0 set and the stored mask unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the date section with the captured arguments.
public final class DateSectionContent implements Function2 {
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
        // Bit 0 tells Compose to run DateSection rather than skip it. updateChangedFlags adjusts
        // the value before it is passed.
        DateFieldKt.DateSection(date, modifier, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }

    /**
     * The Date is kept by reference, so changes made to that object before a restart are what
     * DateSection receives.
     */
    public DateSectionContent(Date date, Modifier modifier, Function0 onClick, int flags, int mask) {
        this.date = date;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }
}
