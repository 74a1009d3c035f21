/*
 * Holds a view model class name in a public mutable static string and one view model instance in a
 * package-visible static field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeViewModel;

public final class ViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeViewModel";
    static SomeCsReturnExchangeViewModel viewModel;
}
