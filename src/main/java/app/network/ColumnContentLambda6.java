/*
 * Adapts a captured action into the three-argument content lambda expected for a column. It casts
 * the scope, composer and flags and passes them to PrivacyPolicyColumnContent.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda6 implements Function3 {
    // synthetic capture field
    private Function0 action;

    public ColumnContentLambda6(Function0 function0) {
        action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type throws ClassCastException, and a null flags value throws
        // NullPointerException on unboxing.
        return PrivacyPolicyBottomSheetKt.PrivacyPolicyColumnContent(action, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
