/*
 * Stores the write view model's fully qualified class name as a string and declares a static field
 * of that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteViewModel;

public final class DomeNoticeWriteViewModelHolder {
   public static String className = "net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteViewModel";
   static DomeNoticeWriteViewModel keepFieldType;
}
