/*
 * Holds the arguments of one DetailComponents.AlignedRow call so the same call can be made again
 * with a new Composer. invoke casts its first argument to the Composer, ignores the second, and
 * passes the stored modifier, vertical alignment, both content functions and masks straight back
 * to AlignedRow.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlignedRowContent implements Function2 {
    /**
     * first and second are passed through as they are; whatever AlignedRow does with them decides
     * what appears in the row.
     */
    private Function2 first;
    private Function2 second;
    private int changed;
    private Modifier modifier;
    private int flags;
    private Alignment.Vertical verticalAlignment;

    public AlignedRowContent(Modifier modifier, Alignment.Vertical vertical, Function2 first, Function2 second, int changed, int flags) {
        this.modifier = modifier;
        this.verticalAlignment = vertical;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        Alignment.Vertical vertical = this.verticalAlignment;
        Function2 first = this.first;
        Function2 second = this.second;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        // Setting the low bit of the stored changed mask before updateChangedFlags tells Compose
        // the call is forced, so AlignedRow runs again even if every stored argument equals the
        // last run. For example, a stored changed of 6 goes in as 7, while flags passes through
        // unchanged.
        DetailComponents.AlignedRow(modifier, vertical, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
