/*
 * Stores the details view model's fully qualified class name as a public static, non-final string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel;

public final class DetailsViewModelRef {
   public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel";
   static SomeHomePageDetailsViewModel keepFieldType;
}
