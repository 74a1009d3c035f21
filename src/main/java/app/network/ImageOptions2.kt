/*
 * Holds the settings an image request is resolved with: size, scale, precision, an optional disk
 * cache key, file system, three cache policies and extras. Its toString labels the fields Options
 * rather than the class name.
 */
package app.network

import android.content.Context

data class ImageOptions2(
  val context: Context,
  val size: dG,
  val scale: dK,
  val precision: dB,
  val diskCacheKey: String?,
  val fileSystem: heT,
  val memoryCachePolicy: dh,
  val diskCachePolicy: dh,
  val networkCachePolicy: dh,
  val extras: O,
) {
  override fun toString(): String =
    "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey, " +
      "fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, " +
      "networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
