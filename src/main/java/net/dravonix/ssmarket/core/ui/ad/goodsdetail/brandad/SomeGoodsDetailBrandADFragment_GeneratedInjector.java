/*
 * Injection entry point that inject() reaches by casting the fragment's component.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad;

public interface SomeGoodsDetailBrandADFragment_GeneratedInjector {
  void injectSomeGoodsDetailBrandADFragment(SomeGoodsDetailBrandADFragment someGoodsDetailBrandADFragment);
}
