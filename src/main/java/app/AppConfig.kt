package app

/**
 * The app's run mode, written from its one caller (DomeWithdrawalActivity.onCreate, which fetches the checklist only
 * when the mode equals a hidden string). Nothing in the tree tells where the mode comes from or what it holds, so this
 * holds none and answers an empty mode.
 */
object AppConfig {
    @JvmStatic
    fun getMode(): String = ""
}
