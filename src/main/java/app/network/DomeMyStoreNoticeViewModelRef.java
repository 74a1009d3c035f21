/*
 * Records the list view model's fully qualified class name as a string and declares a static field
 * of that same type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeViewModel;

public final class DomeMyStoreNoticeViewModelRef {
   public static String className = "net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeViewModel";
   static DomeMyStoreNoticeViewModel keepFieldType;
}
