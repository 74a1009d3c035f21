/*
 * Captures a click callback, a selected flag, a text, an enabled flag, a close callback and two
 * ints. It replays SheetComposables.sheetRow with them and each supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetLambda implements Function2 {
    private Function0 onClick;
    private boolean selected;
    private String text;
    private boolean enabled;
    private int changed;
    private int defaults;
    private Function0 onClose;

    /**
     * onClick and onClose are both Function0, and selected and enabled are both boolean, so
     * swapping either pair compiles. Keep this order in step with sheetRow's parameters.
     */
    public SheetLambda(Function0 onClick, boolean selected, String text, boolean enabled, Function0 onClose, int changed, int defaults) {
        this.onClick = onClick;
        this.selected = selected;
        this.text = text;
        this.enabled = enabled;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Function0 onClick = this.onClick;
        boolean selected = this.selected;
        String text = this.text;
        boolean enabled = this.enabled;
        Function0 onClose = this.onClose;
        int changed = this.changed;
        int defaults = this.defaults;
        // p2 is cast but not unboxed, so null is accepted.
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return SheetComposables.sheetRow(onClick, selected, text, enabled, onClose, changed, defaults, composer);
    }
}
