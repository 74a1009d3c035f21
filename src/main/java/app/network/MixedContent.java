/*
 * Stores two strings, three booleans and two callbacks and replays DescriptionInfo with them
 * whenever invoke is called with a Composer. The stored values never change after construction, so
 * each invoke repeats the original arguments.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MixedContent implements Function2 {

    private String title;
    private String subtitle;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private Function0 onClick;
    private Function0 onAction;
    /**
     * Mask from the first call; invoke sets its low bit, so 8 becomes 9 before updateChangedFlags.
     */
    private int changed;
    private int id;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        String title = this.title;
        String subtitle = this.subtitle;
        boolean flagA = this.flagA;
        boolean flagB = this.flagB;
        boolean flagC = this.flagC;
        Function0 onClick = this.onClick;
        Function0 onAction = this.onAction;
        int changed = this.changed;
        int id = this.id;
        // The three flags keep their A, B, C order in the call, and the second invoke argument is
        // never read.
        DescriptionInfoKt.DescriptionInfo(title, subtitle, flagA, flagB, flagC, onClick, onAction, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), id);
        return Unit.INSTANCE;
    }

    public MixedContent(String title, String subtitle, boolean flagA, boolean flagB, boolean flagC, Function0 onClick, Function0 onAction, int changed, int id) {
        this.title = title;
        this.subtitle = subtitle;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changed = changed;
        this.id = id;
    }
}
