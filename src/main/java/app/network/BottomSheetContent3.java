/*
 * Holds the arguments of one bottomSheetContent call so that the same call can be made again later
 * with a fresh Composer. The constructor only stores references. invoke reads them back and
 * forwards them in the same order, so nothing is recomputed between calls.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetContent3 implements Function2 {
    private Function2 header;
    private BottomSheetState state;
    private Function3 content;
    private Function2 footer;
    private Modifier modifier;
    private Shape shape;
    private Function3 overlay;
    /**
     * changed holds the caller's flag bits. invoke ORs in 1 before passing it on, so a stored 0
     * arrives as updateChangedFlags(1).
     */
    private int changed;
    /**
     * key is forwarded untouched, right after the adjusted flags.
     */
    private int key;
    public BottomSheetContent3(Function2 header, BottomSheetState state, Function3 content, Function2 footer, Modifier modifier, Shape shape, Function3 overlay, int changed, int key) {
        this.header = header;
        this.state = state;
        this.content = content;
        this.footer = footer;
        this.modifier = modifier;
        this.shape = shape;
        this.overlay = overlay;
        this.changed = changed;
        this.key = key;
    }
    @Override
    public final Object invoke(Object left, Object right) {
        Function2 header = this.header;
        BottomSheetState state = this.state;
        Function3 content = this.content;
        Function2 footer = this.footer;
        Modifier modifier = this.modifier;
        Shape shape = this.shape;
        Function3 overlay = this.overlay;
        int changed = this.changed;
        int key = this.key;
        // A composer of the wrong type, or a second argument that is not an Integer, throws
        // ClassCastException here, before any delegation.
        Composer composer = (Composer) left;
        Integer integer = (Integer) right;
        // Like the other restart lambdas, this one sets bit one and passes the flags through
        // updateChangedFlags. The composer goes last and the Integer argument
        // is ignored.
        return ColumnComposables.bottomSheetContent(header, state, content, footer, modifier, shape, overlay, RecomposeScopeImplKt.updateChangedFlags(changed | 1), key, composer);
    }
}
