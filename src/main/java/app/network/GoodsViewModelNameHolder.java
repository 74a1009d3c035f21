package app.network;

import net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel;

/**
 * Holds the view model class name as a string key.
 */
public final class GoodsViewModelNameHolder {
    // Fully qualified view model class name, used as a lookup key.
    public static String name = "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel";
    /**
     * Keeps the view model type referenced from this class.
     */
    static SomeGlobalDeliveryGoodsViewModel keepFieldType;
}
