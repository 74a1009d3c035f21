/*
 * Stores EngineerDialogViewModel's fully qualified class name in a non-final public static string,
 * beside a field of that type.
 */
package app.network;

import net.dravonix.ssmarket.dev.engineermodedialog.EngineerDialogViewModel;

public final class EngineerDialogConfig {
   public static String viewModelClassName = "net.dravonix.ssmarket.dev.engineermodedialog.EngineerDialogViewModel";
   static EngineerDialogViewModel keepFieldType;
}
