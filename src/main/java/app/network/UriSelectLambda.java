/*
 * Function1 that takes a Uri and forwards it with the captured GalleryUiModel to
 * ComposableLambdas.dispatch. Unlike the other dispatching actions, it returns the dispatch result
 * without casting it to Unit.
 */
package app.network;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel;
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel$Keys$SortKeyComparator;

public final class UriSelectLambda implements Function1 {
    private GalleryUiModel model;
    public UriSelectLambda(GalleryUiModel model) {
        this.model = model;
    }
    public final Object invoke(Object object0) {
        GalleryUiModel galleryUiModel0 = this.model;
        // The argument is cast to Uri here, so any other non-null type throws ClassCastException.
        // The array holds the model at index 0 and the Uri at index 1.
        Object[] array_object = new Object[]{galleryUiModel0, ((Uri)object0)};
        // i and i1 fill the fourth and second dispatch positions, and two further getKey calls
        // fill the first and third.
        int i = SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey();
        int i1 = SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey();
        // Runs the lambda body through the shared dispatcher.
        return ComposableLambdas.dispatch(SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey(), i1,
                SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey(), i, array_object, 311243154, -311243147);
    }
}
