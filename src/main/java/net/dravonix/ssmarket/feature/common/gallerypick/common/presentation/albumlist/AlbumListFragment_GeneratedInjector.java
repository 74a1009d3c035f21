/*
 * Declares the hook that fills an AlbumListFragment's injected fields.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist;

public interface AlbumListFragment_GeneratedInjector {
  void injectAlbumListFragment(AlbumListFragment albumListFragment);
}
