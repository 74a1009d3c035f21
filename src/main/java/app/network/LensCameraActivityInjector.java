/*
 * Two static setters each write one dependency, a CameraHelper2 or a SessionChecker, straight into
 * the matching SomeLensCameraActivity field; they are independent of each other.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity;

public final class LensCameraActivityInjector implements InstanceInjector<SomeLensCameraActivity> {
   public static void injectCameraHelper(SomeLensCameraActivity activity, CameraHelper2 cameraHelper) {
      activity.cameraHelper = cameraHelper;
   }

   public static void injectSessionChecker(SomeLensCameraActivity activity, SessionChecker sessionChecker) {
      activity.sessionChecker = sessionChecker;
   }
}
