/*
 * Image state carrying a Uri, which ImageListRepository.resolveUris collects from its slots.
 */
package app.network;

import android.net.Uri;

public final class ImageUri extends ImageState2 {
    Uri uri;

    protected ImageUri() {
        super((byte) 0);
    }
}
