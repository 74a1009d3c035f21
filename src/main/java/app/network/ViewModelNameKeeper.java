/*
 * Keeps a view model's fully qualified class name in a static, reassignable string field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel;

public final class ViewModelNameKeeper {

    public static String viewModelName = "net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel";
    static SomeCsReturnDetailViewModel keepFieldType;
}
