/*
 * Restart block for FolderDeleteAlert. It stores the call's arguments and flag words and, when
 * Compose invokes it with a Composer, calls FolderDeleteAlert again with them. The incoming change
 * argument is never read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FolderDeleteAlertLambda implements Function2 {
    private String name;
    private long count;
    private Function0 confirmAction;
    private Function0 dismissAction;
    private int changed;
    private int defaults;

    public final Object invoke(Object composerArg, Object changedArg) {
        String name = this.name;
        long count = this.count;
        Function0 confirmAction = this.confirmAction;
        Function0 dismissAction = this.dismissAction;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Setting bit 0 of the stored flags forces the re-run to execute its body instead of
        // skipping. The defaults word is passed unchanged, so defaulted parameters are filled in
        // again.
        FolderDeleteAlertKt.FolderDeleteAlert(name, count, confirmAction, dismissAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public FolderDeleteAlertLambda(String name, long count, Function0 confirmAction, Function0 dismissAction, int changed, int defaults) {
        this.name = name;
        this.count = count;
        this.confirmAction = confirmAction;
        this.dismissAction = dismissAction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
