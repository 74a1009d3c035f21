package app.network

import android.os.SystemClock
import java.io.File

/**
 * /proc/self/fd: process file descriptor directory
 */
internal object FdLimitGuard {
  /**
   * Counting entries here gives the number of descriptors this process has open; an unreadable
   * directory yields zero entries and so counts as available.
   */
  private val fdDir = File("/proc/self/fd")
  private var checkCount = 30
  private var lastCheckMillis = SystemClock.uptimeMillis()
  private var lastResult: Boolean = true

  /**
   * FD를 사용할수 있는지 여부를 확인한다.
   * 결과값을 캐싱하여 일정 기간 이내에는 직전의 결과값을 리턴
   *
   * @return FD 사용 가능 여부
   */
  fun isFdAvailable(logLevelHolder: LevelHolder?): Boolean {
    // Counter, timestamp and cached result change together, so concurrent callers must not
    // interleave.
    synchronized(this) {
      // Rescans after 30 calls or 30 seconds, whichever comes first; checkCount starts at 30 so
      // the first call always scans. In between, the cached result is returned.
      if (checkCount++ >= 30 || SystemClock.uptimeMillis() > lastCheckMillis + 30_000) {
        checkCount = 0
        lastCheckMillis = SystemClock.uptimeMillis()
        // Available only while fewer than 800 descriptors are open, e.g. 799 passes and 800 fails.
        lastResult = (fdDir.list() ?: arrayOf()).size < 800
        if (!lastResult && logLevelHolder != null) {
          // Only the warning level is referenced here; nothing is emitted.
          LevelHolder.LogLevel.Warn
        }
      }
      return lastResult
    }
  }
}
