/*
 * Injection entry point; Hilt_SomeMembershipPopupAdFragment.inject casts its component to this
 * type and calls it once.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

public interface SomeMembershipPopupAdFragment_GeneratedInjector {
  void injectSomeMembershipPopupAdFragment(
      SomeMembershipPopupAdFragment someMembershipPopupAdFragment);
}
