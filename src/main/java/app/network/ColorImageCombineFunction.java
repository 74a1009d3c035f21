/*
 * Calls the view model's combine on the first and third arguments as ColorItem and ignores the
 * second. An argument of any other type throws ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionViewModel;

public final class ColorImageCombineFunction implements Function3 {
  @Override public final Object invoke(Object item, Object position, Object clientData) {
    return DomeUploadColorImageSelectionViewModel.combine((ColorItem)item, (ColorItem)clientData);
  }
}
