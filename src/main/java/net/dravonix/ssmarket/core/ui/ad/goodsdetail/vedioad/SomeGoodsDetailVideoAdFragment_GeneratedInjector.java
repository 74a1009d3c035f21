/*
 * Declares the method the video ad fragment's Hilt base uses to inject it.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.vedioad;

public interface SomeGoodsDetailVideoAdFragment_GeneratedInjector {
  void injectSomeGoodsDetailVideoAdFragment(SomeGoodsDetailVideoAdFragment someGoodsDetailVideoAdFragment);
}
