/*
 * Keeps the SomeLensCameraViewModel fully qualified name in a public static string, beside a
 * static field typed as that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraViewModel;

public final class LensCameraViewModelHolderTwo {
   public static String className = "net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraViewModel";
   static SomeLensCameraViewModel keepFieldType;
}
