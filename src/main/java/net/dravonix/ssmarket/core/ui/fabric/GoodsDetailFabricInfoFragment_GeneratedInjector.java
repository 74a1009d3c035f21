/*
 * Declares the injection hook called from Hilt_GoodsDetailFabricInfoFragment.inject for this
 * fragment.
 */
package net.dravonix.ssmarket.core.ui.fabric;

public interface GoodsDetailFabricInfoFragment_GeneratedInjector {
  void injectGoodsDetailFabricInfoFragment(GoodsDetailFabricInfoFragment goodsDetailFabricInfoFragment);
}
