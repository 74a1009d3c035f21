/*
 * Declares the single injection entry point that fills a GalleryPickActivity's dependencies.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main;

public interface GalleryPickActivity_GeneratedInjector {
  void injectGalleryPickActivity(GalleryPickActivity injectedArgument);
}
