/*
 * Captures a sheet position, three one-argument lambdas and three MutableState holders as a
 * no-argument function. Each invoke passes all seven, in constructor order, to
 * BottomSheetComposables.lambdaInstance under this class's own fixed keys. The MutableState fields
 * hold the state objects themselves, not copies of their values.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeActionThunk implements Function0 {
    private BottomSheetContainer.SheetPosition position;
    private Function1 content;
    private Function1 header;
    private Function1 footer;
    /**
     * The three MutableState fields are placed at indexes 4, 5 and 6 of the array, after the
     * position and the three lambdas.
     */
    private MutableState expanded;
    private MutableState visible;
    private MutableState dragging;

    public ComposeActionThunk(BottomSheetContainer.SheetPosition position, Function1 content, Function1 header, Function1 footer, MutableState expanded, MutableState visible, MutableState dragging) {
        this.position = position;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.expanded = expanded;
        this.visible = visible;
        this.dragging = dragging;
    }

    @Override
    public final Object invoke() {
        // Packs the captured values and hands them to the shared lambda dispatcher.
        Object[] args = new Object[]{this.position, this.content, this.header, this.footer, this.expanded, this.visible, this.dragging};
        int first = JsonReader.asInterface();
        int second = JsonReader.asInterface();
        int third = JsonReader.asInterface();
        // The array is untyped, so reordering its elements still compiles but changes what
        // lambdaInstance receives at each index. The Unit cast throws ClassCastException if the
        // result is not Unit.
        Object result = (Unit)BottomSheetComposables.lambdaInstance(1165671132, JsonReader.asInterface(), args, second, first, -1165671108, third);
        return result;
    }
}
