/*
 * Function1 that takes a LazyGridScope and sends it, with six captured values, to
 * ComposableLambdas.dispatch. The captures are a gallery state, two Function0 callbacks, a
 * SheetScope, a ModalBottomSheetState and a Function1. They are copied into a seven-slot Object
 * array, the keys come from SortKeyComparator.getKey, and two fixed ints are added. The dispatch
 * result is cast to Unit and returned.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel$Keys$SortKeyComparator;

public final class LazyGridScopeLambda implements Function1 {
    private GalleryUiState galleryState;
    private Function0 onClick;
    private Function0 onAction;
    private SheetScope scope;
    private ModalBottomSheetState sheetState;
    private Function1 onSelected;
    public LazyGridScopeLambda(GalleryUiState galleryState, Function0 onClick, Function0 onAction, SheetScope scope, ModalBottomSheetState sheetState, Function1 onSelected) {
        this.galleryState = galleryState;
        this.onClick = onClick;
        this.onAction = onAction;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onSelected = onSelected;
    }
    public final Object invoke(Object object0) {
        LazyGridScope lazyGridScope0 = (LazyGridScope)object0;
        Object object00 = (Object)this.galleryState;
        Function0 function00 = this.onClick;
        Object object1 = (Object)function00;
        Object object2 = (Object)this.onAction;
        Object object3 = (Object)this.scope;
        Object object4 = (Object)this.sheetState;
        Object object5 = (Object)this.onSelected;
        // Slot order is galleryState, onClick, onAction, scope, sheetState, onSelected, and
        // finally the incoming grid scope at index 6; anything reading the array depends on this
        // order.
        Object[] array_object = new Object[7];
        array_object[0] = object00;
        array_object[1] = object1;
        array_object[2] = object2;
        array_object[3] = object3;
        array_object[4] = object4;
        array_object[5] = object5;
        array_object[6] = lazyGridScope0;
        // The values in i and i1 are passed as the fourth and second dispatch arguments, while two
        // later getKey calls supply the first and third. A result other than null or Unit fails
        // the cast.
        int i = SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey();
        int i1 = SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey();
        // Runs the lambda body through the shared dispatcher.
        return (Unit) ComposableLambdas.dispatch(SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey(), i1,
                SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey(), i, array_object, -1471158083, 1471158088);
    }
}
