/*
 * Declares the one method through which the component injects SomeCategoryPopularFragment.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad;

public interface SomeCategoryPopularFragment_GeneratedInjector {
  void injectSomeCategoryPopularFragment(SomeCategoryPopularFragment someCategoryPopularFragment);
}
