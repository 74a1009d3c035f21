/*
 * Declares the inject call that the generated component uses to fill a SomeLensCameraActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity;

public interface LensCameraInjector {
   void inject(SomeLensCameraActivity activity);
}
