package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmViewModel;

/**
 * Holds the view model's fully qualified class name as a plain string.
 */
public final class ViewModelNameHolderA {
    /**
     * The string must match the class's real name, or lookups by name will miss it.
     */
    public static String viewModelName = "net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmViewModel";
    // Keeps the view model type referenced alongside its class name
    static SomeInquiryStockOrderConfirmViewModel keepFieldType;
}
