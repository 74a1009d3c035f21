/*
 * Function0 that packs the captured SheetScope and sheet state into a two-element array. It passes
 * that array, together with keys from SortKeyComparator.getKey and two fixed ints, to
 * ComposableLambdas.dispatch. The result is cast to Unit before it is returned.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel$Keys$SortKeyComparator;

public final class GallerySelectAction implements Function0 {
    private SheetScope scope;
    private ModalBottomSheetState sheetState;
    public GallerySelectAction(SheetScope scope, ModalBottomSheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }
    public final Object invoke() {
        // Array order is scope at index 0, then sheetState at index 1.
        Object object0 = (Object)this.scope;
        ModalBottomSheetState modalBottomSheetState0 = this.sheetState;
        Object[] array_object = new Object[]{object0, modalBottomSheetState0};
        // getKey is called four times: the values stored in i and i1 go to the fourth and second
        // parameters, and two further calls fill the first and third. A non-null, non-Unit result
        // would fail the cast with ClassCastException.
        int i = SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey();
        int i1 = SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey();
        // Runs the lambda body through the shared dispatcher.
        return (Unit) ComposableLambdas.dispatch(SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey(), i1,
                SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey(), i, array_object, 921911651, -921911650);
    }
}
