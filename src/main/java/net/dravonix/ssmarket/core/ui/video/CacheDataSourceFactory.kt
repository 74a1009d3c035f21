/*
 * Serves media through a disk cache in a "media" folder under the app cache directory, evicting
 * least recently used data past maxCacheSize bytes. The cache and its write sink are built once
 * and shared by every source, while each createDataSource call gets a fresh upstream that fetches
 * over HTTP.
 */
package net.dravonix.ssmarket.core.ui.video

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

@UnstableApi
class CacheDataSourceFactory(
    private val context: Context,
    maxCacheSize: Long,
    maxFileSize: Long
) : DataSource.Factory {
    private val simpleCache: SimpleCache
    private val cacheDataSink: CacheDataSink

    init {
        // Media3 allows one SimpleCache per directory at a time, so building a second instance of
        // this class would throw.
        simpleCache = SimpleCache(
            File(context.cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(maxCacheSize),
            StandaloneDatabaseProvider(context)
        )

        cacheDataSink = CacheDataSink(simpleCache, maxFileSize)
    }

    override fun createDataSource(): DataSource {
        // Blocks while another source holds a cached range and reads upstream on cache errors;
        // null means no cache event listener.
        return CacheDataSource(
            simpleCache,
            getDefaultDataSource(),
            FileDataSource(),
            cacheDataSink,
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }

    private fun getDefaultDataSource(): DataSource {
        return DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, context.applicationInfo.name))
        ).createDataSource()
    }
}
