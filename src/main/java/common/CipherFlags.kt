package common

import x.AppSettings

/**
 * The buyer order detail's payment rows pick their labels, and whether the single-order detail
 * shows, by the member's market: both read whether the member shops from abroad
 * ([AppSettings.isGlobal]), a guess from the labels' pairs.
 */
object CipherFlags {
    @JvmStatic operator fun invoke(): Boolean = AppSettings.isGlobal()

    @JvmStatic fun isSpecialMode(): Boolean = AppSettings.isGlobal()
}
