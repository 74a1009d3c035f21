/*
 * Publishes the SomeLensCameraViewModel class name as a static string and declares a static field
 * of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraViewModel;

public final class LensCameraViewModelHolder {
   public static String className = "net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraViewModel";
   static SomeLensCameraViewModel keepFieldType;
}
