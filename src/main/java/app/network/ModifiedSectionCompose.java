/*
 * Captures a modifier, a title string, a click callback, a changed mask and flags, and replays
 * them into PhotoSectionCompose2.PhotoSectionTitle. invoke takes the Composer from its first
 * argument and discards the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedSectionCompose implements Function2 {
    private Modifier modifier;
    private String title;
    private Function0 onClick;
    private int changed;
    private int flags;

    public ModifiedSectionCompose(Modifier modifier, String title, Function0 onClick, int changed, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        String str = this.title;
        Function0 function0 = this.onClick;
        int i = this.changed;
        int i2 = this.flags;
        // Only the changed mask gets its low bit set and goes through updateChangedFlags (4
        // becomes 5); flags is forwarded as stored.
        PhotoSectionCompose2.PhotoSectionTitle(modifier, str, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
