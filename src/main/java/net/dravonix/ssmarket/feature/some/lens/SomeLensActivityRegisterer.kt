/*
 * Supplies the navigation layer with five registry entries, one for each lens screen: album,
 * screenshots, camera, crop and search. Each entry pairs an activity's fully qualified class name
 * with that activity's class object.
 */
package net.dravonix.ssmarket.feature.some.lens

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumActivity
import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity
import net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity
import net.dravonix.ssmarket.feature.some.lens.presentation.screenshots.SomeLensScreenshotsActivity
import net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchActivity
import app.network.ActivityRegistryEntry

class SomeLensActivityRegisterer : ActivityRegisterer() {
  /**
   * A new list is built on every call, and the returned order is album, screenshots, camera, crop,
   * search.
   */
  override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
    // The key is Class.name, for example
    // net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumActivity, so
    // renaming or moving a class changes its key.
    val someLensAlbumActivityEntry = ActivityRegistryEntry(
      SomeLensAlbumActivity::class.java.name,
      SomeLensAlbumActivity::class.java
    )

    val someLensScreenshotsActivityEntry = ActivityRegistryEntry(
      SomeLensScreenshotsActivity::class.java.name,
      SomeLensScreenshotsActivity::class.java
    )

    val someLensCameraActivityEntry = ActivityRegistryEntry(
      SomeLensCameraActivity::class.java.name,
      SomeLensCameraActivity::class.java
    )

    val someLensCropActivityEntry = ActivityRegistryEntry(
      SomeLensCropActivity::class.java.name,
      SomeLensCropActivity::class.java
    )

    val lensSearchEntry = ActivityRegistryEntry(
      SomeLensSearchActivity::class.java.name,
      SomeLensSearchActivity::class.java
    )

    return listOf(
      someLensAlbumActivityEntry,
      someLensScreenshotsActivityEntry,
      someLensCameraActivityEntry,
      someLensCropActivityEntry,
      lensSearchEntry
    )
  }
}
