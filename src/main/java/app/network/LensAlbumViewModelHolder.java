/*
 * Exposes the SomeLensAlbumViewModel class name as a public static string and declares a static
 * field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumViewModel;

public final class LensAlbumViewModelHolder {
   public static String className = "net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumViewModel";
   static SomeLensAlbumViewModel keepFieldType;
}
