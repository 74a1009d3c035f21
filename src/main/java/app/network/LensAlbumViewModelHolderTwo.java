/*
 * Holds the SomeLensAlbumViewModel fully qualified class name in a public static string, next to a
 * static field typed as that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumViewModel;

public final class LensAlbumViewModelHolderTwo {
   public static String className = "net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumViewModel";
   static SomeLensAlbumViewModel keepFieldType;
}
