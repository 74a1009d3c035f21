/*
 * Holds the view model's fully qualified class name as a string, plus a static field whose type is
 * that same class.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsViewModel;

public final class CreditReceiptsClassNames {
    public static String className = "net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsViewModel";
    static SomeCreditReceiptsViewModel keepFieldType;
}
