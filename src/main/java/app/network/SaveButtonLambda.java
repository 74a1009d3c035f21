/*
 * Composable slot for the save button: each invoke passes the captured style filter and save
 * callback to SaveButton with the caller's Composer and unboxed integer flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaveButtonLambda implements Function2 {
    private StyleFilter2 styleFilter;
    private Function0 onSave;

    public SaveButtonLambda(StyleFilter2 styleFilter, Function0 onSave) {
        this.styleFilter = styleFilter;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return StyleManagementScreenKt.SaveButton(this.styleFilter, this.onSave, (Composer) obj, ((Integer) obj2).intValue());
    }
}
