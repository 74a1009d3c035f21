/*
 * Keeps three MutableLiveData slots, created in the constructor, whose values are read as
 * ImageState2. getImages hands out the slot list itself. resolveUris walks the input by index,
 * reads the slot at the same index, and collects the Uri of each slot currently holding an
 * ImageUri, in index order.
 */
package app.network;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageListRepository implements ImageListProvider {
    private final List slots = new ArrayList<>();
    private final List states = new ArrayList<>();
    /**
     * Same list object as slots, not a copy; field initializers run top to bottom, so slots is
     * already set here.
     */
    private final List exposedSlots = slots;

    public ImageListRepository() {
        for (int index = 0; index < 3; index++) {
            slots.add(new MutableLiveData());
        }
    }

    @Override
    public final ArrayList resolveUris(List openingHours) {
        ArrayList allUris = new ArrayList<>();

        // A null input yields an empty list, not null.
        if (openingHours != null) {
            int size = openingHours.size();
            for (int i = 0; i < size; i++) {
                OpeningHours entry = (OpeningHours) openingHours.get(i);

                // getOrNull returns null past the end of slots, so indexes without a slot
                // count as having no image.
                LiveData stateLiveData = (MutableLiveData) CollectionsKt.getOrNull(slots, i);
                ImageState2 state;
                if (stateLiveData != null) {
                    state = (ImageState2) stateLiveData.getValue();
                } else {
                    state = null;
                }

                // Null or other states add nothing: with slots [ImageUri, LoadingState, ImageUri]
                // and four inputs, two URIs result.
                ImageUri imageUri = (state instanceof ImageUri) ? (ImageUri) state : null;

                if (imageUri != null) {
                    Uri uri = imageUri.uri;
                    allUris.add(uri);
                }
            }
        }

        return allUris;
    }

    @Override
    public final List getImages() {
        return this.exposedSlots;
    }
}
