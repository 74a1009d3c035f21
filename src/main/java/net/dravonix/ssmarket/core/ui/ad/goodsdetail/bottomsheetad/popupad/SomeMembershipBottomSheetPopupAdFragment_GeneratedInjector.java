package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

/**
 * Entry point through which members are injected into
 * {@link SomeMembershipBottomSheetPopupAdFragment}.
 */
public interface SomeMembershipBottomSheetPopupAdFragment_GeneratedInjector {
  /**
   * Injects members into the {@code fragment}.
   */
  void injectSomeMembershipBottomSheetPopupAdFragment(SomeMembershipBottomSheetPopupAdFragment fragment);
}
