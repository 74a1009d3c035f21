/*
 * Holds a view model's fully qualified class name and a static field typed with that view model
 * class.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailViewModel;

public final class CreditDetailRegistry {
    /**
     * Public, static and non-final, so any code can reassign it.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailViewModel";
    /**
     * Never assigned here, so it stays null unless code in this package sets it.
     */
    static SomeCreditDetailViewModel keepFieldType;
}
