/*
 * Holds the write view model's fully qualified class name as a string, together with a static
 * field typed to that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteViewModel;

public final class DomeNoticeWriteViewModelClassName {
   public static String className = "net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteViewModel";
   static DomeNoticeWriteViewModel keepFieldType;
}
