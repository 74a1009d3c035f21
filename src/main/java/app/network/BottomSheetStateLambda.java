/*
 * Binds a BottomSheetState and an int index at construction and, when invoked with a Composer and
 * an Integer, hands the state, index and Composer to BottomSheetComposables2.sheetStateContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetStateLambda implements Function2 {
    private BottomSheetState state;
    private int index;

    public BottomSheetStateLambda(BottomSheetState state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BottomSheetState state = this.state;
        int index = this.index;
        Composer composer = (Composer) p1;
        // A non-Integer p2 fails this cast with ClassCastException.
        Integer changed = (Integer) p2;
        return BottomSheetComposables2.sheetStateContent(state, index, composer);
    }
}
