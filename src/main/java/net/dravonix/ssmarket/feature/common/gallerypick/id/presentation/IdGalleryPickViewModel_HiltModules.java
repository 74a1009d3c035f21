package net.dravonix.ssmarket.feature.common.gallerypick.id.presentation;

/**
 * Supplies one static flag through KeyModule.provide(), which returns true on every call and keeps
 * no state.
 */
public final class IdGalleryPickViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      boolean provided = true;
      return provided;
    }
  }
}
