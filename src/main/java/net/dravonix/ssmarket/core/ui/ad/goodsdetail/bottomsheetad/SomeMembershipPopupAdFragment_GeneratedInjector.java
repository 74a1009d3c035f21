/*
 * Declares how the fragment component injects SomeMembershipPopupAdFragment's members.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad;

public interface SomeMembershipPopupAdFragment_GeneratedInjector {
  void injectSomeMembershipPopupAdFragment(SomeMembershipPopupAdFragment someMembershipPopupAdFragment);
}
