/*
 * Replays DetailCutHomeScreenKt.DetailCutHomeScreen with the expanded flag, the EnrollmentFilter,
 * nine callbacks and three flag words captured at construction. Every invoke passes these same
 * values along with the composer it receives and returns Unit after the screen call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class LargeContentLambda2 implements Function2 {
    private boolean expanded;
    private EnrollmentFilter filter;
    private Function0 onSearch;
    private Function0 onReset;
    private Function1 onSelect;
    private Function0 onDismiss;
    private Function2 content;
    private Function1 onItem;
    private Function1 onChange;
    private Function0 onBack;
    private Function1 onClose;
    /**
     * changed and changed2 are separate flag words. Only changed has its lowest bit forced on
     * before both go through updateChangedFlags.
     */
    private int changed;
    private int changed2;
    /**
     * Handed to the screen without passing through updateChangedFlags.
     */
    private int defaults;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second invoke argument is ignored. For example, with changed at 8 and changed2 at 8,
        // the screen receives the results of updateChangedFlags(9) and updateChangedFlags(8). The
        // argument order must match the constructor's, because several callbacks share a function
        // type and a swap would still compile.
        DetailCutHomeScreenKt.DetailCutHomeScreen(expanded, filter, onSearch, onReset, onSelect, onDismiss,
                content, onItem, onChange, onBack, onClose, (Composer) composerObj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
        return Unit.INSTANCE;
    }

    public LargeContentLambda2(boolean expanded, EnrollmentFilter filter, Function0 onSearch, Function0 onReset,
                        Function1 onSelect, Function0 onDismiss, Function2 content, Function1 onItem,
                        Function1 onChange, Function0 onBack, Function1 onClose,
                        int changed, int changed2, int defaults) {
        this.expanded = expanded;
        this.filter = filter;
        this.onSearch = onSearch;
        this.onReset = onReset;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onItem = onItem;
        this.onChange = onChange;
        this.onBack = onBack;
        this.onClose = onClose;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
}
