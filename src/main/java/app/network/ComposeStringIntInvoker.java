/*
 * Holds a text and a changed mask, and redraws DetailSizeLabel with them under the composer it is
 * given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStringIntInvoker implements Function2 {
    private String text;
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        int changed = this.changed;
        Composer composer = (Composer)composerArg;
        DomeUploadDetailSizeComposeKt.DetailSizeLabel((String)text, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)));
        return Unit.INSTANCE;
    }

    public ComposeStringIntInvoker(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }
}
