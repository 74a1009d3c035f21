/*
 * Holds the fully qualified class name of IdGalleryPickViewModel as a public static string, plus a
 * static field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.gallerypick.id.presentation.IdGalleryPickViewModel;

public final class ViewModelClassHolder {

  public static String className = "net.dravonix.ssmarket.feature.common.gallerypick.id.presentation.IdGalleryPickViewModel";

  static IdGalleryPickViewModel keepFieldType;
}
