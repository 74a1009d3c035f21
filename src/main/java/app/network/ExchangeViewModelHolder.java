package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeViewModel;

/**
 * 持有SomeCsReturnExchangeViewModel的类名和类型引用
 */
public final class ExchangeViewModelHolder {
    // ViewModel的完整类名
    public static String VIEW_MODEL_CLASS_NAME = "net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeViewModel";

    // ViewModel类型引用
    static SomeCsReturnExchangeViewModel viewModel;
}
