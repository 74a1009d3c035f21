/*
 * Keeps the list view model's fully qualified class name as a string, plus a static field declared
 * with that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeViewModel;

public final class DomeMyStoreNoticeViewModelName {
   public static String className = "net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeViewModel";
   static DomeMyStoreNoticeViewModel keepFieldType;
}
