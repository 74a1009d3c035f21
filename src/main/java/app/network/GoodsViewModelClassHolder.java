package app.network;

import net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel;

/**
 * Same name key as GoodsViewModelNameHolder; the two strings must stay equal.
 */
public final class GoodsViewModelClassHolder {
    // Fully qualified view model class name, used as a lookup key.
    public static String name = "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel";
    /**
     * Keeps the view model type referenced from this class.
     */
    static SomeGlobalDeliveryGoodsViewModel keepFieldType;
}
