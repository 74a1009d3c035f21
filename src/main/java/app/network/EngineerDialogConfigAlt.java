/*
 * Same content as EngineerDialogConfig: the view model's class name as a mutable static string and
 * a field of its type.
 */
package app.network;

import net.dravonix.ssmarket.dev.engineermodedialog.EngineerDialogViewModel;

public final class EngineerDialogConfigAlt {
   public static String viewModelClassName = "net.dravonix.ssmarket.dev.engineermodedialog.EngineerDialogViewModel";
   static EngineerDialogViewModel keepFieldType;
}
