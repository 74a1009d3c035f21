/*
 * Composable slot for the top bar that passes the captured back callback to TopBar with the
 * Composer and unboxed integer flags from each call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda4 implements Function2 {
    private Function0 onBack;

    public TopBarLambda4(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return StyleManagementScreenKt.TopBar(this.onBack, (Composer) obj, ((Integer) obj2).intValue());
    }
}
