/*
 * A gallery-event handler that ignores every event, paired with a shared screen-width cache. The
 * cache's companion counter decides when the width is reread from the current application's
 * display metrics.
 */
package app.network

import android.content.Context

/** 아무 동작도 하지 않는 기본 핸들러 */
class ScreenWidthProvider : (GalleryEvent) -> Unit {
    override fun invoke(event: GalleryEvent) {
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedWidth: Int = 0

        /** 9319964회 호출마다 화면 너비(px)를 다시 읽어 캐시 */
        @JvmStatic
        fun screenWidth(): Int {
            // Call 0 and every 9319964th call after it reread the width; for example, calls 1 to
            // 9319963 return the cached value.
            val count = callCount
            val remainder = count % 9319964
            callCount = count + 1
            if (remainder != 0) {
                return cachedWidth
            }
            cachedWidth = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).resources.displayMetrics.widthPixels
            return cachedWidth
        }
    }
}
