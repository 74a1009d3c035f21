/*
 * Keeps the fully qualified name of SomeIntegratedSearchResultGoodsTabViewModel in a public static
 * string, next to a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.SomeIntegratedSearchResultGoodsTabViewModel;

public final class GoodsTabClassNameKeeper {
   /**
    * Nothing in this class assigns it, so its value is null.
    */
   static SomeIntegratedSearchResultGoodsTabViewModel keepFieldType;
   public static String className = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.SomeIntegratedSearchResultGoodsTabViewModel";
}
