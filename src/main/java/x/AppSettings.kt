package x

import app.network.FallbackBackend
import app.network.UserSession
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus

/**
 * The app's stored settings (the preferences PreferencesInitializer opened, through FallbackBackend)
 * and the flags read from them. Callers name the same store by many names (prefs, settings,
 * session(), getInstance().preferences ...): each hands on to the one [Prefs].
 */
object AppSettings {

    /** The key-value store behind every name below. */
    class Prefs internal constructor() {
        private val backend = FallbackBackend()

        val prefs: Prefs get() = this
        val preferences: Prefs get() = this
        val storage: Prefs get() = this
        val store: Prefs get() = this
        val pref: Prefs get() = this
        val preference: Prefs get() = this
        val config: Prefs get() = this
        val userPrefs: Prefs get() = this

        fun getString(key: String, default: String): String = backend.getString(key, default) ?: default
        fun getBoolean(key: String, default: Boolean): Boolean = backend.getBoolean(key, default)
        fun getInt(key: String, default: Int): Int = backend.getInt(key, default)
        fun getLong(key: String, default: Long): Long = backend.getLong(key, default)
        fun getDouble(key: String, default: Double): Double = backend.getDouble(key, default)
        fun stringValue(key: String, default: String): String = getString(key, default)
        fun longValue(key: String, default: Long): Long = getLong(key, default)

        fun putString(key: String, value: String) = backend.putString(key, value)
        fun putBoolean(key: String, value: Boolean) = backend.putBoolean(key, value)

        /** Stores [value] under its own type; null removes the key. */
        fun put(key: String, value: Any?) {
            when (value) {
                null -> backend.remove(key)
                is String -> backend.putString(key, value)
                is Boolean -> backend.putBoolean(key, value)
                is Int -> backend.putInt(key, value)
                is Long -> backend.putLong(key, value)
                is Float -> backend.putFloat(key, value)
                is Double -> backend.putDouble(key, value)
                else -> backend.putString(key, value.toString())
            }
        }

        /** The signed-in member's membership status. */
        fun mbsStatus(): MbsStatus = UserSession.mbsStatus()
    }

    private val store = Prefs()

    val prefs: Prefs get() = store
    val settings: Prefs @JvmName("settingsStore") get() = store
    val preferences: Prefs @JvmName("preferencesStore") get() = store
    val config: Prefs get() = store

    @JvmStatic fun prefs(): Prefs = store
    @JvmStatic fun settings(): Prefs = store
    @JvmStatic fun preferences(): Prefs = store
    @JvmStatic fun getInstance(): Prefs = store
    @JvmStatic fun instance(): Prefs = store
    @JvmStatic fun session(): Prefs = store
    @JvmStatic fun current(): Prefs = store
    @JvmStatic fun manager(): Prefs = store
    @JvmStatic fun currentSettings(): Prefs = store
    @JvmStatic fun userInfo(): Prefs = store
    @JvmStatic fun getUserInfo(): Prefs = store
    @JvmStatic fun userStore(): Prefs = store
    @JvmStatic fun storage(): Prefs = store
    @JvmStatic fun getStorage(): Prefs = store
    @JvmStatic fun getStore(): Prefs = store
    @JvmStatic fun getSettings(): Prefs = store
    @JvmStatic fun getPreferences(): Prefs = store
    @JvmStatic fun getPreferenceManager(): Prefs = store
    @JvmStatic fun getPreferenceHolder(): Prefs = store
    @JvmStatic fun preferenceStore(): Prefs = store
    @JvmStatic fun appPrefs(): Prefs = store
    @JvmStatic fun editor(): Prefs = store

    private const val KEY_MEMBER_PART = "MEMBERPART"
    private const val KEY_COUNTRY = "COUNTRY"
    private const val COUNTRY_KOREA = "KR"
    private const val COUNTRY_JAPAN = "JP"

    private fun country(): String = store.getString(KEY_COUNTRY, "")

    /** A stored switch named after itself: false until something stores it. */
    private fun flag(name: String): Boolean = store.getBoolean(name, false)

    @JvmStatic fun isLoggedIn(): Boolean = UserSession.isLoggedIn()
    @JvmStatic fun isMemberLoggedIn(): Boolean = UserSession.isLoggedIn()
    @JvmStatic fun hasMemberPart(): Boolean = store.getString(KEY_MEMBER_PART, "").isNotEmpty()
    @JvmStatic fun hasAutoLogin(): Boolean = flag("AUTO_LOGIN")
    @JvmStatic fun isFromMyHome(): Boolean = flag("FROM_MY_HOME")

    @JvmStatic fun isJapan(): Boolean = country() == COUNTRY_JAPAN
    @JvmStatic fun isJapanRegion(): Boolean = isJapan()
    @JvmStatic fun isJapanese(): Boolean = isJapan()

    /** A member abroad: a stored country other than Korea. */
    @JvmStatic fun isGlobal(): Boolean = country().let { it.isNotEmpty() && it != COUNTRY_KOREA }
    @JvmStatic fun useForeignCurrency(): Boolean = isGlobal()
    @JvmStatic fun isGlobalCartEnabled(): Boolean = isGlobal()
    @JvmStatic fun hidePointInfo(): Boolean = isGlobal()

    @JvmStatic fun isSinsangPayUser(): Boolean = store.getString("SINSANG_PAY_USER_ID", "").isNotEmpty()
    @JvmStatic fun isSinsangPayEnabled(): Boolean = store.getBoolean("IS_JOIN_SINSANG_PAY", false)
    val isSinsangTalkChatEnabled: Boolean get() = flag("IS_SINSANG_TALK_CHAT_ENABLED")

    @JvmStatic fun getUuid(): String = store.getString("UUID", "")
    @JvmStatic fun uuid(): String = getUuid()
    @JvmStatic fun loadAuthKey(): String = store.getString("AUTH_KEY", "")
    @JvmStatic fun getFallbackUrl(): String = store.getString("FALLBACK_URL", "")

    @JvmStatic fun getCartCount(): Int = store.getInt("CART_COUNT", 0)
    @JvmStatic fun setCartCount(count: Int) = store.put("CART_COUNT", count)

    @JvmStatic fun isPrimaryCartMode(): Boolean = flag("PRIMARY_CART_MODE")
    @JvmStatic fun isSecondaryCartMode(): Boolean = flag("SECONDARY_CART_MODE")
    @JvmStatic fun isCompactMode(): Boolean = flag("COMPACT_MODE")
    @JvmStatic fun isTopTitleEnabled(): Boolean = flag("TOP_TITLE_ENABLED")
    @JvmStatic fun isActionBarTitleEnabled(): Boolean = flag("ACTION_BAR_TITLE_ENABLED")
    @JvmStatic fun isLabelVisible(): Boolean = flag("LABEL_VISIBLE")
    @JvmStatic fun hasHiddenTab(): Boolean = flag("HIDDEN_TAB")
    @JvmStatic fun shouldHideTabs(): Boolean = flag("HIDE_TABS")
    @JvmStatic fun shouldShowUseInformationButton(): Boolean = flag("SHOW_USE_INFORMATION_BUTTON")
    @JvmStatic fun shouldHideUseInformationButton(): Boolean = flag("HIDE_USE_INFORMATION_BUTTON")
    @JvmStatic fun isSDeliveryIconVisible(): Boolean = flag("S_DELIVERY_ICON_VISIBLE")
    @JvmStatic fun isWebViewEnabled(): Boolean = flag("WEB_VIEW_ENABLED")
    @JvmStatic fun isReviewPopupSkipped(): Boolean = flag("REVIEW_POPUP_SKIPPED")
    @JvmStatic fun isUpdateDialogEnabled(): Boolean = flag("UPDATE_DIALOG_ENABLED")
    @JvmStatic fun isCertCheckEnabled(): Boolean = flag("CERT_CHECK_ENABLED")

    // The state of this run of the app (not stored).
    @Volatile private var firstLoading = true
    @Volatile private var mustUpdateVersionChanged = false
    @Volatile private var localeReady = false

    @JvmStatic fun isFirstLoading(): Boolean = firstLoading
    @JvmStatic fun setFirstLoading(value: Boolean) { firstLoading = value }
    @JvmStatic fun isMustUpdateVersionChanged(): Boolean = mustUpdateVersionChanged
    @JvmStatic fun setMustUpdateVersionChanged(value: Boolean) { mustUpdateVersionChanged = value }
    @JvmStatic fun resetUpdateState() { mustUpdateVersionChanged = false }
    @JvmStatic fun setLocaleReady(value: Boolean) { localeReady = value }
}
