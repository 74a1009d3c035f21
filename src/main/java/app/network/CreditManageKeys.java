/*
 * Keeps SomeCreditManageViewModel's fully qualified name in a mutable static string, next to a
 * static field of that type that starts as null.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.manage.SomeCreditManageViewModel;

public final class CreditManageKeys {
    static SomeCreditManageViewModel viewModelType = null;

    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.credit.presentation.manage.SomeCreditManageViewModel";
}
