package app.network;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateViewModel;

/**
 * Compares two rows of the mixture-rate screen (same name and rate) and ignores the position argument.
 */
public final class MixtureRateCombineFunction implements Function3 {
  @Override public final Object invoke(Object item, Object position, Object clientData) {
    return DomeUploadMixtureRateViewModel.isSameMixtureRate((ColorItem2)item, (ColorItem2)clientData);
  }
}
