/*
 * Restart lambda that re-invokes PrivacyPolicyBottomSheet with three captured actions and the
 * saved changed flags. The actions keep their captured order.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogContentLambda implements Function2 {
    // synthetic capture field
    private Function0 onPrimary;
    // synthetic capture field
    private Function0 onSecondary;
    // synthetic capture field
    private Function0 onTertiary;
    // synthetic capture field
    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORing in 1 sets the force bit before updateChangedFlags adjusts the flags for the rerun.
        PrivacyPolicyBottomSheetKt.PrivacyPolicyBottomSheet(onPrimary, onSecondary, onTertiary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The arguments map in order: the first function to onPrimary, the second to onSecondary, the
     * third to onTertiary, and the int to changed.
     */
    public PermissionDialogContentLambda(Function0 function0, Function0 function02, Function0 function03, int i) {
        onPrimary = function0;
        onSecondary = function02;
        onTertiary = function03;
        changed = i;
    }
}
