/*
 * Forwards the captured helper and flags, plus the Composer and int that Compose supplies, to
 * DomeUploadActionBarHelper.renderContent and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ColorPaneComposable implements Function2 {
    private DomeUploadActionBarHelper helper;
    private int flags;

    public ColorPaneComposable(DomeUploadActionBarHelper domeUploadActionBarHelper, int i) {
        this.helper = domeUploadActionBarHelper;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts expect a Composer and a boxed Integer; any other arguments throw
        // ClassCastException.
        return DomeUploadActionBarHelper.renderContent(this.helper, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
