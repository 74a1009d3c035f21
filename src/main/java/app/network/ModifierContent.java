/*
 * Delete-button content. It captures a Modifier, the delete callback, an item index and changed
 * flags, and passes them with the Composer to deleteButton.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    private int $$changed;
    private int $index;
    private Modifier $modifier;
    private Function0 $toDelete;

    public ModifierContent(Modifier modifier, Function0 function0, int i, int i2) {
        this.$modifier = modifier;
        this.$toDelete = function0;
        this.$index = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored; the captured $$changed is used instead.
        return DomeUploadMixtureScreenKt.deleteButton(this.$modifier, this.$toDelete, this.$index, this.$$changed, (Composer) obj);
    }
}
