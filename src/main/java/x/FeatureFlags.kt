package x

/** App-wide switches. */
object FeatureFlags {
    private const val LOG_TAG = "SSMarket"

    /** Local log output is off unless debug logging is enabled for the app's tag (adb setprop log.tag.SSMarket DEBUG). */
    @JvmStatic
    fun isLogDisabled(): Boolean = !android.util.Log.isLoggable(LOG_TAG, android.util.Log.DEBUG)

    /** Debug overlays (goods item debug lines) show under the same switch as local logs. */
    @JvmStatic
    fun isDebugEnabled(): Boolean = !isLogDisabled()

    /** Developer switch for the second debug line on goods items (their index): off. */
    const val SHOW_DEBUG_2_INFO = false

    /** The M2 switch, under which the buyer membership reports whether it can be refunded: off. */
    @JvmStatic
    val isM2Enabled: Boolean = false

    /** Whether the alarm rows draw membership alarms with the generic icon: no, with their own (img_mbspush_*). */
    @JvmStatic
    fun useGenericIcon(): Boolean = false

    /** Whether the tracking sheet's title adds the second label (loc_text_3070) in brackets: no caller tells when; off. */
    @JvmStatic
    fun isSecondaryLabelEnabled(): Boolean = false

    /** Which log event the chat search's room click sends (FeatureConfig.isChatActivityNonAuthEnable): no caller tells; off. */
    @JvmStatic
    fun isChatActivityNonAuthEnable(): Boolean = false

    /** Whether the cash refund request sends the second (V2) refund call: no value is given; off, so the first is used. */
    @JvmStatic
    fun isRefundV2Enabled(): Boolean = false

    /** The first argument of the V2 refund call (OrderService.refund); unused while V2 is off. */
    @JvmStatic
    fun requestMode(): Long = 0L

    /** Whether the detail-cut detail screen names itself to the screen log: no caller tells its name; off (null). */
    @JvmStatic
    fun backEventCompat(): Boolean = false

    /** Which (empty) name the detail-cut detail screen gives while backEventCompat is on; unused while it is off. */
    @JvmStatic
    fun activityViewModelLazyKt(): Boolean = false

    /** Whether the detail-cut detail top bar drops its image-download button: no, the screen downloads its images. */
    @JvmStatic
    fun isSimpleTopBar(): Boolean = false

    /** Whether the goods detail info screen hands its description to its presenter (the description's tap action): nothing tells; on, so the action runs. */
    @JvmStatic
    operator fun invoke(): Boolean = true

    /** Whether the overseas refund's bank search offers typing the bank name and BIC by hand (BankSearchUiState.isFeatureEnabled): nothing tells; on. */
    @JvmStatic
    fun isEnabled(): Boolean = true
}
