/*
 * Replays one DomeUploadInputScaffold call from stored arguments: a Modifier, three two-argument
 * content slots, a three-argument row builder and two int words. invoke takes the Composer from
 * its first argument, ignores the second and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifiedSectionComposable implements Function2 {
    private Modifier modifier;
    private Function2 content;
    private Function2 header;
    private Function2 footer;
    private Function3 rowContent;
    private int changed;
    /**
     * Passed through untouched; unlike changed, it gets no extra bit.
     */
    private int flags;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Modifier modifier = this.modifier;
        Function2 content = this.content;
        Function2 header = this.header;
        Function2 footer = this.footer;
        Function3 rowContent = this.rowContent;
        int changed = this.changed;
        int flags = this.flags;
        // Arguments keep constructor order, which must match the scaffold's parameter list; the
        // low bit is set on changed to force the call.
        DomeUploadInputScaffoldKt.DomeUploadInputScaffold(modifier, content, header, footer, rowContent, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    /**
     * Stores references only; any argument may be null and reaches the scaffold unchanged.
     */
    public ModifiedSectionComposable(Modifier modifier, Function2 content, Function2 header, Function2 footer, Function3 rowContent, int changed, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.rowContent = rowContent;
        this.changed = changed;
        this.flags = flags;
    }
}
