package app.network;

import net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailViewModel;

/**
 * Holds the fully qualified view model class name; the string must match the imported class if
 * that class is renamed or moved.
 */
public final class ViewModelClassHolderO {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailViewModel";
    // Keeps the view model class referenced next to its name.
    static SomeGlobalDeliveryDetailViewModel keepFieldType;
}
