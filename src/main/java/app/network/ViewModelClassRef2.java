/*
 * Second holder of the same view model class name string, along with a static field declared with
 * that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.SomeZzimTogetherGoodsViewModel;

public final class ViewModelClassRef2 {
    static SomeZzimTogetherGoodsViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.SomeZzimTogetherGoodsViewModel";
}
