package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel;

/**
 * Holds the view model's class name for lookup.
 */
public final class DomeHomeGoodsManagerViewModelName {
     /**
      * Must match the goods manager view model's fully qualified class name.
      */
     public static String name = "net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel";


     static DomeHomeGoodsManagerViewModel keepFieldType;
}
