/*
 * Injection entry point that SomeLensAlbumBaseActivity calls once for each activity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumActivity;

public interface AlbumActivityInjector {
    void inject(SomeLensAlbumActivity someLensAlbumActivity);
}
