/*
 * Holds the details view model's fully qualified class name in a public, non-final static string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel;

public final class DetailsViewModelKeys {
   static SomeHomePageDetailsViewModel keepFieldType;
   public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel";
}
