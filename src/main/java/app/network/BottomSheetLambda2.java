/*
 * Stores the full argument set of one ComposableComponents.bottomSheet call and repeats that call
 * with the same stored values each time it is invoked with a Composer. The fields are assigned
 * only in the constructor, so every invocation sees identical inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetLambda2 implements Function2 {
    private boolean visible;
    private Modifier modifier;
    private Function3 sheetContent;
    private BottomSheetState sheetState;
    private Function3 content;
    private Shape shape;
    private int changed;
    private int defaults;

    /**
     * Parameter order differs from the order the fields are declared in, but it matches the order
     * bottomSheet receives the values, and callers must follow it.
     */
    public BottomSheetLambda2(boolean visible, Modifier modifier, BottomSheetState sheetState, Function3 sheetContent, Shape shape, Function3 content, int changed, int defaults) {
        this.visible = visible;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetContent = sheetContent;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        boolean visible = this.visible;
        Modifier modifier = this.modifier;
        BottomSheetState sheetState = this.sheetState;
        Function3 sheetContent = this.sheetContent;
        Shape shape = this.shape;
        Function3 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        // p1 must be a Composer or a ClassCastException is thrown. p2 is only cast, not unboxed,
        // so a null Integer passes without error.
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return ComposableComponents.bottomSheet(visible, modifier, sheetState, sheetContent, shape, content, changed, defaults, composer);
    }
}
