/*
 * Calls the view model's merge on the first and third arguments as MediaItem and ignores the
 * second. An argument of any other type throws ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionViewModel;

public final class ColorImageMergeFunction implements Function3 {
  @Override public final Object invoke(Object item, Object position, Object clientData) {
    return DomeUploadColorImageSelectionViewModel.merge((MediaItem)item, (MediaItem)clientData);
  }
}
