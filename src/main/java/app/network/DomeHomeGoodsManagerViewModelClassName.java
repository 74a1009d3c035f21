package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel;

/**
 * Holds the view model's class name for lookup.
 */
public final class DomeHomeGoodsManagerViewModelClassName {
     static DomeHomeGoodsManagerViewModel keepFieldType;


     /**
      * Same name as in DomeHomeGoodsManagerViewModelName; both must change together.
      */
     public static String className = "net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel";
}
