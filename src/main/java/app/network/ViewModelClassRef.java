/*
 * Exposes the view model's fully qualified class name as a mutable static string, next to a static
 * field typed as that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.SomeZzimTogetherGoodsViewModel;

public final class ViewModelClassRef {
    static SomeZzimTogetherGoodsViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.SomeZzimTogetherGoodsViewModel";
}
