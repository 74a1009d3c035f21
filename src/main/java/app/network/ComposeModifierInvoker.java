/*
 * Replays DetailSizeLayout with a stored modifier, DetailSize, flag and content lambda, so the
 * layout can be redrawn with the same inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeModifierInvoker implements Function2 {
    private Modifier modifier;
    private DetailSize detailSize;
    private boolean flag;
    /**
     * Content is a two-argument function passed on to DetailSizeLayout as is; it is not called
     * here.
     */
    private Function2 content;
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        DetailSize detailSize = this.detailSize;
        boolean flag = this.flag;
        Function2 content = this.content;
        int changed = this.changed;
        Composer composer = (Composer)composerArg;
        DomeUploadDetailSizeComposeKt.DetailSizeLayout((Modifier)modifier, (DetailSize)detailSize, (boolean)flag, content, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)));
        return Unit.INSTANCE;
    }

    public ComposeModifierInvoker(Modifier modifier, DetailSize detailSize, boolean flag, Function2 content, int changed) {
        this.modifier = modifier;
        this.detailSize = detailSize;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }
}
