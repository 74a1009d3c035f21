/*
 * Holds the fully qualified name of SomeIntegratedSearchResultGoodsTabViewModel as a string, next
 * to a static field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.SomeIntegratedSearchResultGoodsTabViewModel;

public final class GoodsTabClassNameHolder {
   /**
    * Never assigned in this class, so it stays null.
    */
   static SomeIntegratedSearchResultGoodsTabViewModel keepFieldType;
   public static String className = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.SomeIntegratedSearchResultGoodsTabViewModel";
}
