/*
 * Returns, from a static provide method in a nested class, the fully qualified name of the goods
 * detail view model as a plain string, so moving or renaming that class means changing this
 * literal too.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice;

public final class SChoiceGoodsDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice.SChoiceGoodsDetailViewModel";
    }
  }
}
