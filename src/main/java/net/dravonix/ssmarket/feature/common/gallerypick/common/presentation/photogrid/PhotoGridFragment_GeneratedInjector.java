/*
 * Declares the single injection entry point that fills a PhotoGridFragment's dependencies.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid;

public interface PhotoGridFragment_GeneratedInjector {
  void injectPhotoGridFragment(PhotoGridFragment injectedArgument);
}
