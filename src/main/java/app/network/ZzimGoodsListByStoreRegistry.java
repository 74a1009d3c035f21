/*
 * Holds the fully qualified name of SomeZzimGoodsListByStoreViewModel in a non-final static
 * string, beside a package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.SomeZzimGoodsListByStoreViewModel;

public final class ZzimGoodsListByStoreRegistry {
    static SomeZzimGoodsListByStoreViewModel keepFieldType;
    public static String viewModelName = "net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.SomeZzimGoodsListByStoreViewModel";
}
