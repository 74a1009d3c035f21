package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main;

public final class GalleryPickViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model type referenced so shrinking keeps the class named by the key.
   */
  static GalleryPickViewModel keepFieldType;

  /**
   * Class name used as the map key for {@link GalleryPickViewModel}.
   */
  public static String lazyClassKeyName = "net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel";
}
