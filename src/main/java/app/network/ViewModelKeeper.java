/*
 * Holds the view model's fully qualified class name as a string, next to a static field of that
 * same type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsViewModel;

public final class ViewModelKeeper {
        public static String className = "net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsViewModel";
        static SomeCreditReceiptsViewModel keepFieldType;
}
