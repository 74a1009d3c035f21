package app.network;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateViewModel;

/**
 * Combines two ColorItems for the mixture-rate screen and ignores the position argument.
 */
public final class MixtureRateCombineFunction implements Function3 {
  @Override public final Object invoke(Object item, Object position, Object clientData) {
    return DomeUploadMixtureRateViewModel.combine((ColorItem)item, (ColorItem)clientData);
  }
}
