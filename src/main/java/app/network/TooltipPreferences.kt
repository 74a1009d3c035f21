/*
 * Persists on/off flags for tooltips and guides, plus one timestamp and one version counter, in a
 * Preferences DataStore that, when first opened, copies a fixed set of keys from an older
 * SharedPreferences file. Every boolean getter goes through readFlag, so a key that was never
 * written reads as true, and boolean setters go through writeFlag. The keys live in the private
 * PreferenceKeys object, whose string names are both the stored keys and the names the migration
 * matches on. needsUpgrade and upgradeVersion share the guideLineChart integer, which is read with
 * a default of 1.
 */
package app.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Implements FlagRepository over a single DataStore built from the injected Context, and keeps no
 * state of its own beyond that store.
 */
class TooltipPreferences @Inject constructor(
	private val context: Context
) : FlagRepository {
	/**
	 * The store is named tooltip_data_store. The migration list is produced lazily, when the store
	 * is first built, so migratedKeys is already set even though it is declared below. Only keys
	 * named in migratedKeys are copied from the old SharedPreferences file.
	 */
	private val Context.dataStore by preferencesDataStore(
		name = "tooltip_data_store",
		produceMigrations = { ct ->
			listOf(
				SharedPreferencesMigration(
					context = ct,
					sharedPreferencesName = "net.dravonix.ssmarket_preferences",
					keysToMigrate = migratedKeys
				)
			)
		}
	)

	/**
	 * Each entry is the name of a key in PreferenceKeys, so renaming a key string also changes
	 * what gets migrated. payOrderMethodGuide, payOrderMethodGuide2, mbsIntroWebToolTip,
	 * stockManagementTooltip, cartDeleteTooltip and storeHomeSinsangTalkLastShownTime are not
	 * listed, so their values come only from the new store.
	 */
	private val migratedKeys = setOf(
		PreferenceKeys.uploadPerfectionGuide.name,
		PreferenceKeys.inputDetailedSizeGuide.name,
		PreferenceKeys.domeUploadGalleryMaxCountInfo.name,
		PreferenceKeys.defaultColorTabTooltip.name,
		PreferenceKeys.editFavoriteColorTooltip.name,
		PreferenceKeys.favoriteEditContentTooltip.name,
		PreferenceKeys.defaultColorContentTooltip.name,
		PreferenceKeys.optionPriceGuide.name,
		PreferenceKeys.categoryGuide.name,
		PreferenceKeys.searchGuide.name,
		PreferenceKeys.inputRateGuide.name,
		PreferenceKeys.orderDetailOrderNumCopy.name,
		PreferenceKeys.colorImageSelectionTooltip1.name,
		PreferenceKeys.colorImageSelectionTooltip2.name,
		PreferenceKeys.agencyListGuide.name,
		PreferenceKeys.payGlobalJapanGuide.name,
		PreferenceKeys.ssdOrderDetailGuideV2.name,
		PreferenceKeys.upgradeSinsangLensTooltip.name,
		PreferenceKeys.storeHomeSinsangTalkTooltip.name,
		PreferenceKeys.guideLineChart.name
	)

	/**
	 * Takes the first value the store's data flow emits for the key. A null result, as for a key
	 * never written, becomes true, so callers see "not yet dismissed" by default.
	 */
	private suspend fun readFlag(key: Preferences.Key<Boolean>): Boolean {
		return PreferenceStore.read(context.dataStore.data, key).first() ?: true
	}

	/**
	 * Delegates the write to PreferenceStore.put on the same DataStore instance that readFlag
	 * reads from, so a later readFlag sees the new value.
	 */
	private suspend fun writeFlag(key: Preferences.Key<Boolean>, value: Boolean) {
		PreferenceStore.put(context.dataStore, key, value)
	}

	/**
	 * Falls back to 1 when guideLineChart is absent. For example, a fresh install reads 1, and
	 * needsUpgrade then reports true.
	 */
	private suspend fun readVersion(): Int {
		return PreferenceStore.readInt(context.dataStore.data, PreferenceKeys.guideLineChart).first() ?: 1
	}

	/**
	 * Each getter and setter pair below maps one FlagRepository member to one PreferenceKeys entry
	 * through readFlag and writeFlag, so every getter shares the true default.
	 */
	override suspend fun getUploadPerfectionGuide(): Boolean = readFlag(PreferenceKeys.uploadPerfectionGuide)
	override suspend fun setUploadPerfectionGuide(value: Boolean) = writeFlag(PreferenceKeys.uploadPerfectionGuide, false)

	override suspend fun getInputDetailedSizeGuide(): Boolean = readFlag(PreferenceKeys.inputDetailedSizeGuide)
	override suspend fun setInputDetailedSizeGuide(value: Boolean) = writeFlag(PreferenceKeys.inputDetailedSizeGuide, false)

	override suspend fun getDomeUploadGalleryMaxCountInfo(): Boolean = readFlag(PreferenceKeys.domeUploadGalleryMaxCountInfo)
	override suspend fun setDomeUploadGalleryMaxCountInfo(value: Boolean) = writeFlag(PreferenceKeys.domeUploadGalleryMaxCountInfo, false)

	override suspend fun getDefaultColorTabTooltip(): Boolean = readFlag(PreferenceKeys.defaultColorTabTooltip)
	override suspend fun setDefaultColorTabTooltip(value: Boolean) = writeFlag(PreferenceKeys.defaultColorTabTooltip, false)

	override suspend fun getEditFavoriteColorTooltip(): Boolean = readFlag(PreferenceKeys.editFavoriteColorTooltip)
	override suspend fun setEditFavoriteColorTooltip(value: Boolean) = writeFlag(PreferenceKeys.editFavoriteColorTooltip, false)

	override suspend fun getFavoriteEditContentTooltip(): Boolean = readFlag(PreferenceKeys.favoriteEditContentTooltip)
	override suspend fun setFavoriteEditContentTooltip(value: Boolean) = writeFlag(PreferenceKeys.favoriteEditContentTooltip, false)

	override suspend fun getDefaultColorContentTooltip(): Boolean = readFlag(PreferenceKeys.defaultColorContentTooltip)
	override suspend fun setDefaultColorContentTooltip(value: Boolean) = writeFlag(PreferenceKeys.defaultColorContentTooltip, false)

	override suspend fun getOptionPriceGuide(): Boolean = readFlag(PreferenceKeys.optionPriceGuide)
	override suspend fun setOptionPriceGuide(value: Boolean) = writeFlag(PreferenceKeys.optionPriceGuide, false)

	override suspend fun getCategoryGuide(): Boolean = readFlag(PreferenceKeys.categoryGuide)
	override suspend fun setCategoryGuide(value: Boolean) = writeFlag(PreferenceKeys.categoryGuide, false)

	override suspend fun getSearchGuide(): Boolean = readFlag(PreferenceKeys.searchGuide)
	override suspend fun setSearchGuide(value: Boolean) = writeFlag(PreferenceKeys.searchGuide, false)

	override suspend fun getInputRateGuide(): Boolean = readFlag(PreferenceKeys.inputRateGuide)
	override suspend fun setInputRateGuide(value: Boolean) = writeFlag(PreferenceKeys.inputRateGuide, false)

	override suspend fun getOrderDetailOrderNumCopy(): Boolean = readFlag(PreferenceKeys.orderDetailOrderNumCopy)
	override suspend fun setOrderDetailOrderNumCopy(value: Boolean) = writeFlag(PreferenceKeys.orderDetailOrderNumCopy, false)

	override suspend fun getColorImageSelectionTooltip1(): Boolean = readFlag(PreferenceKeys.colorImageSelectionTooltip1)
	override suspend fun setColorImageSelectionTooltip1(value: Boolean) = writeFlag(PreferenceKeys.colorImageSelectionTooltip1, false)

	override suspend fun getColorImageSelectionTooltip2(): Boolean = readFlag(PreferenceKeys.colorImageSelectionTooltip2)
	override suspend fun setColorImageSelectionTooltip2(value: Boolean) = writeFlag(PreferenceKeys.colorImageSelectionTooltip2, false)

	/**
	 * These two keys are outside migratedKeys, so any older SharedPreferences value for them is
	 * not carried over and the getters start at true.
	 */
	override suspend fun getPayOrderMethodGuide(): Boolean = readFlag(PreferenceKeys.payOrderMethodGuide)
	override suspend fun setPayOrderMethodGuide(value: Boolean) = writeFlag(PreferenceKeys.payOrderMethodGuide, false)

	override suspend fun getPayOrderMethodGuide2(): Boolean = readFlag(PreferenceKeys.payOrderMethodGuide2)
	override suspend fun setPayOrderMethodGuide2(value: Boolean) = writeFlag(PreferenceKeys.payOrderMethodGuide2, false)

	override suspend fun getAgencyListGuide(): Boolean = readFlag(PreferenceKeys.agencyListGuide)
	override suspend fun setAgencyListGuide(value: Boolean) = writeFlag(PreferenceKeys.agencyListGuide, false)

	override suspend fun getPayGlobalJapanGuide(): Boolean = readFlag(PreferenceKeys.payGlobalJapanGuide)
	override suspend fun setPayGlobalJapanGuide(value: Boolean) = writeFlag(PreferenceKeys.payGlobalJapanGuide, false)

	override suspend fun getSsdOrderDetailGuideV2(): Boolean = readFlag(PreferenceKeys.ssdOrderDetailGuideV2)
	override suspend fun setSsdOrderDetailGuideV2(value: Boolean) = writeFlag(PreferenceKeys.ssdOrderDetailGuideV2, false)

	/**
	 * Also outside migratedKeys, so this flag and stockManagementTooltip below read as true until
	 * they are written in this store.
	 */
	override suspend fun getMbsIntroWebToolTip(): Boolean = readFlag(PreferenceKeys.mbsIntroWebToolTip)
	override suspend fun setMbsIntroWebToolTip(value: Boolean) = writeFlag(PreferenceKeys.mbsIntroWebToolTip, false)

	override suspend fun getStockManagementTooltip(): Boolean = readFlag(PreferenceKeys.stockManagementTooltip)
	override suspend fun setStockManagementTooltip(value: Boolean) = writeFlag(PreferenceKeys.stockManagementTooltip, false)

	override suspend fun getUpgradeSinsangLensTooltip(): Boolean = readFlag(PreferenceKeys.upgradeSinsangLensTooltip)
	override suspend fun setUpgradeSinsangLensTooltip(value: Boolean) = writeFlag(PreferenceKeys.upgradeSinsangLensTooltip, false)

	override suspend fun getStoreHomeSinsangTalkTooltip(): Boolean = readFlag(PreferenceKeys.storeHomeSinsangTalkTooltip)
	override suspend fun setStoreHomeSinsangTalkTooltip(value: Boolean) = writeFlag(PreferenceKeys.storeHomeSinsangTalkTooltip, false)

	/**
	 * Unlike the boolean getters, this applies no fallback and returns the first emitted value as
	 * is, which stays nullable so callers can tell when the time was never recorded.
	 */
	override suspend fun getStoreHomeSinsangTalkLastShownTime(): Long? {
		return PreferenceStore.readLong(context.dataStore.data, PreferenceKeys.storeHomeSinsangTalkLastShownTime).first()
	}

	/**
	 * Writes the given value unchanged through putLong under a long-typed key kept apart from the
	 * boolean tooltip flag above it.
	 */
	override suspend fun setStoreHomeSinsangTalkLastShownTime(value: Long) {
		PreferenceStore.putLong(context.dataStore, PreferenceKeys.storeHomeSinsangTalkLastShownTime, value)
	}

	/**
	 * Not in migratedKeys, so the flag starts at true and changes only through the setter below.
	 */
	override suspend fun getCartDeleteTooltip(): Boolean = readFlag(PreferenceKeys.cartDeleteTooltip)
	override suspend fun setCartDeleteTooltip(value: Boolean) = writeFlag(PreferenceKeys.cartDeleteTooltip, value)

	/**
	 * Compares the stored version with 4. For example, a default of 1 gives true, and after three
	 * calls to upgradeVersion the value is 4 and the result is false.
	 */
	override suspend fun needsUpgrade(): Boolean {
		val guideVer = readVersion()
		return guideVer < 4
	}

	/**
	 * Reads the current version, using the default 1 when unset, and stores one more. So the first
	 * call on a fresh store writes 2, not 1.
	 */
	override suspend fun upgradeVersion() {
		val guideVer = readVersion()
		PreferenceStore.putInt(context.dataStore, PreferenceKeys.guideLineChart, guideVer + 1)
	}

	/**
	 * Delegates to PreferenceStore.clear on this store. If that leaves a key absent, the getters
	 * above fall back to their defaults: true for flags, 1 for the version, and null for the
	 * timestamp.
	 */
	override suspend fun clear() {
		PreferenceStore.clear(context.dataStore)
	}

	companion object

	/**
	 * The string passed to each key builder is the name stored on disk and the name that
	 * SharedPreferencesMigration looks up, so changing one orphans existing values for that key.
	 */
	private object PreferenceKeys {
		val uploadPerfectionGuide = booleanPreferencesKey("KEY_SET_UPLOAD_PERFECTION_GUIDE")
		val inputDetailedSizeGuide = booleanPreferencesKey("KEY_SHOW_INPUT_DETAILED_SIZE_GUIDE")
		val domeUploadGalleryMaxCountInfo = booleanPreferencesKey("ShowDomeUploadGalleryMaxCountInfo")
		val defaultColorTabTooltip = booleanPreferencesKey("PREF_KEY_SHOW_DEFAULT_COLOR_TAB_TOOLTIP")
		val editFavoriteColorTooltip = booleanPreferencesKey("PREF_KEY_SHOW_EDIT_FAVORITE_COLOR_TOOLTIP")
		val favoriteEditContentTooltip = booleanPreferencesKey("FavoriteEditContent.PREF_KEY_SHOW_TOOLTIP")
		val defaultColorContentTooltip = booleanPreferencesKey("DefaultColorContent.PREF_KEY_SHOW_TOOLTIP")
		val optionPriceGuide = booleanPreferencesKey("KEY_SET_OPTION_PRICE_GUIDE")
		val categoryGuide = booleanPreferencesKey("SHOW_CATEGORY_GUIDE")
		val searchGuide = booleanPreferencesKey("SHOW_SEARCH_GUIDE")
		val inputRateGuide = booleanPreferencesKey("SHOW_INPUT_RATE_GUIDE")
		val orderDetailOrderNumCopy = booleanPreferencesKey("KEY_DOME_SSD_ORDERDETAIL_ORDER_NUM_COPY")
		val colorImageSelectionTooltip1 = booleanPreferencesKey("showColorImageSelectionTooltip1")
		val colorImageSelectionTooltip2 = booleanPreferencesKey("showColorImageSelectionTooltip2")
		val payOrderMethodGuide = booleanPreferencesKey("GUIDE_SOME_PAY_ORDER_METHOD")
		val payOrderMethodGuide2 = booleanPreferencesKey("GUIDE_SOME_PAY_ORDER_METHOD_2")
		val agencyListGuide = booleanPreferencesKey("KEY_AGENCY_LIST_GUIDE")
		val payGlobalJapanGuide = booleanPreferencesKey("KEY_SSD_PAY_GLOBAL_JAPAN_SHOW_GUIDE")
		val ssdOrderDetailGuideV2 = booleanPreferencesKey("setSSDOrderDetailGuideV2")
		val mbsIntroWebToolTip = booleanPreferencesKey("PREF_KEY_MBS_MBS_INTRO_WEB_TOOL_TIP")
		val stockManagementTooltip = booleanPreferencesKey("STOCK_MANAGEMENT_TOOLTIP")
		val upgradeSinsangLensTooltip = booleanPreferencesKey("UPGRADE_SINSANG_LENS_TOOLTIP")
		val storeHomeSinsangTalkTooltip = booleanPreferencesKey("SOME_STORE_HOME_SINSANG_TALK_TOOLTIP")
		/**
		 * A long key, used only by the last-shown-time getter and setter, with no read default.
		 */
		val storeHomeSinsangTalkLastShownTime = longPreferencesKey("SOME_STORE_HOME_SINSANG_TALK_TOOLTIP_LAST_SHOWN_TIME")
		val cartDeleteTooltip = booleanPreferencesKey("SOME_CART_DELETE_TOOLTIP")
		/**
		 * An int key holding the version that readVersion and upgradeVersion use, yet it is listed
		 * in migratedKeys next to the boolean flags.
		 */
		val guideLineChart = intPreferencesKey("GUIDE_LINE_CHART")
	}
}
