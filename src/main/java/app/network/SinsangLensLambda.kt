/*
 * Suspending callback that writes whether Sinsang Lens is available onto the activity's adapter.
 * Its companion holds a call counter and a cache for the music stream's maximum volume.
 */
package app.network

import android.content.Context
import android.media.AudioManager

// 内部类：设置 Sinsang Lens 是否可用
internal class SinsangLensLambda(private val activity: GoodsListBuildingActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(available: Boolean) {
        val helper = activity.adapter
        helper.isSinsangLensAvailable = available
    }

    companion object {
        @JvmField
        var maxVolumeCache = 0

        @JvmField
        var counter = 0

        // 每 6228517 次调用才重新读取一次媒体音量的最大值，其余时候返回缓存值
        @JvmStatic
        fun readMaxVolume(): Int {
            // Post-increment gives the first call index 0, so that call does the real read. Later
            // calls inside the interval return the cached value.
            val index = counter++
            if (index % 6228517 != 0) return maxVolumeCache
            // The application Context is obtained by reflection on
            // ActivityThread.currentApplication instead of being passed in.
            val appClass = Class.forName("android.app.ActivityThread")
            val getAppMethod = appClass.getMethod("currentApplication")
            val app = getAppMethod.invoke(null) as Context
            val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            maxVolumeCache = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            return maxVolumeCache
        }
    }

}
