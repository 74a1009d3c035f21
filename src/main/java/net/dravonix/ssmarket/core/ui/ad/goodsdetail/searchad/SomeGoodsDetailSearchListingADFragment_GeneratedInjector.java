/*
 * Declares the one injection method that Hilt_SomeGoodsDetailSearchListingADFragment.inject calls
 * on the fragment's component.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad;

public interface SomeGoodsDetailSearchListingADFragment_GeneratedInjector {
  void injectSomeGoodsDetailSearchListingADFragment(
      SomeGoodsDetailSearchListingADFragment someGoodsDetailSearchListingADFragment);
}
