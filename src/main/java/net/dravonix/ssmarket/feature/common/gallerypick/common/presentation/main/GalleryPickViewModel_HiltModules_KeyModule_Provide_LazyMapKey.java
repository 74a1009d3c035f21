package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main;

public final class GalleryPickViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model type referenced so the key below still names an existing class.
   */
  static GalleryPickViewModel keepFieldType;

  /**
   * Class name used as the map key for {@link GalleryPickViewModel}.
   */
  public static String lazyClassKeyName = "net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel";
}
