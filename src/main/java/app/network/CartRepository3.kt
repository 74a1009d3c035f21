package app.network

import javax.inject.Inject

/**
 * The locally kept "shown once" flags its callers read and write (only the members they call):
 * the photo picker's max-count tooltip and the upload size sheet's detail-size tip.
 */
class CartRepository3 @Inject constructor(private val prefs: KeyValueStore) {
    suspend fun fetchTooltipVisible(): Boolean = prefs.getBoolean(KEY_GALLERY_MAX_COUNT_TOOLTIP, true)

    suspend fun setTooltipVisible(visible: Boolean) = prefs.putBoolean(KEY_GALLERY_MAX_COUNT_TOOLTIP, visible)

    /** The Sinsang-delivery pay screen's indicator flag (SSDPayViewModel reads it as localDataSource); the key is a guess. */
    val localDataSource: CartRepository3 get() = this
    suspend fun getIsShowIndicator(): Boolean = prefs.getBoolean(KEY_SSD_PAY_SHOW_INDICATOR, true)
    suspend fun setIsShowIndicator(visible: Boolean) = prefs.putBoolean(KEY_SSD_PAY_SHOW_INDICATOR, visible)

    /** The upload size sheet's detail-size tip: shown until the sheet has shown it once. */
    val preferences = Preferences()

    inner class Preferences {
        suspend fun loadFlag(): Boolean = prefs.getBoolean(KEY_INPUT_DETAILED_SIZE_GUIDE, true)
        suspend fun saveFlag(visible: Boolean) = prefs.putBoolean(KEY_INPUT_DETAILED_SIZE_GUIDE, visible)

        /** The upload colour selection's three stored flags (DomeUploadColorSelectionViewModel reads them when made). */
        suspend fun loadFirst(): Boolean = prefs.getBoolean(KEY_COLOR_SELECTION_FIRST, true)
        suspend fun loadSecond(): Boolean = prefs.getBoolean(KEY_COLOR_SELECTION_OPTION, false)
        suspend fun loadThird(): Boolean = prefs.getBoolean(KEY_COLOR_SELECTION_SAVED, false)
    }
    /** The purchase-agency list's guide flag (SomeAgencyListViewModel and its RefreshLambda): shown until it is closed once. */
    val flagStore: CartRepository3 get() = this
    suspend fun getFlag(): Boolean = prefs.getBoolean(KEY_AGENCY_GUIDE, true)
    suspend fun setFlag(show: Boolean) = prefs.putBoolean(KEY_AGENCY_GUIDE, show)
    /** The seller's my-membership auto-renewal prompt (DomeMyMbsViewModel reads it as apiService): shown until it is closed once. */
    val apiService: CartRepository3 get() = this
    suspend fun checkAutoRenewal(): Boolean = prefs.getBoolean(KEY_MBS_AUTO_RENEWAL, true)
    suspend fun setAutoRenewal(show: Boolean) = prefs.putBoolean(KEY_MBS_AUTO_RENEWAL, show)

    /** The SS-delivery order detail's guide (SomeOrderDetailAForSSDViewModel): shown until it is dismissed. */
    val stockInfo: CartRepository3 get() = this
    suspend fun fetchState(): Boolean = prefs.getBoolean(KEY_SSD_ORDER_DETAIL_GUIDE, true)
    suspend fun syncRealKey(show: Boolean) = prefs.putBoolean(KEY_SSD_ORDER_DETAIL_GUIDE, show)

    /** The stock management's keep-information guide: shown on the first visit, until the screen has shown it. */
    suspend fun getTabGuide(): Boolean = prefs.getBoolean(KEY_STOCK_KEEP_GUIDE, true)
    suspend fun setRefuelGuide(show: Boolean) = prefs.putBoolean(KEY_STOCK_KEEP_GUIDE, show)

    /** The upload option-price sheet's guide tooltip: shown until the seller closes it once. */
    val localStore: OptionPriceGuide = OptionPriceGuide()

    inner class OptionPriceGuide {
        suspend fun loadFlag(): Boolean = prefs.getBoolean(KEY_OPTION_PRICE_GUIDE, true)
        suspend fun saveFlag(visible: Boolean) = prefs.putBoolean(KEY_OPTION_PRICE_GUIDE, visible)
    }

    private companion object {
        const val KEY_OPTION_PRICE_GUIDE = "KEY_SET_OPTION_PRICE_GUIDE"
        /** A chosen name: no file gives the stock management guide's key. */
        const val KEY_STOCK_KEEP_GUIDE = "KEY_STOCK_KEEP_GUIDE"
        const val KEY_GALLERY_MAX_COUNT_TOOLTIP = "KEY_GALLERY_MAX_COUNT_TOOLTIP"
        const val KEY_SSD_PAY_SHOW_INDICATOR = "KEY_SSD_PAY_SHOW_INDICATOR"
        const val KEY_INPUT_DETAILED_SIZE_GUIDE = "KEY_SHOW_INPUT_DETAILED_SIZE_GUIDE"
        // A choice: no source names this key.
        const val KEY_AGENCY_GUIDE = "KEY_AGENCY_GUIDE"
        // A choice: no source names this key.
        const val KEY_MBS_AUTO_RENEWAL = "KEY_MBS_AUTO_RENEWAL"
        /** A chosen name: no file gives the SS-delivery order detail guide's key. */
        const val KEY_SSD_ORDER_DETAIL_GUIDE = "KEY_SSD_ORDER_DETAIL_GUIDE"
        /** Chosen names: no file gives the colour selection's keys. */
        const val KEY_COLOR_SELECTION_FIRST = "KEY_COLOR_SELECTION_FIRST"
        const val KEY_COLOR_SELECTION_OPTION = "KEY_COLOR_SELECTION_OPTION"
        const val KEY_COLOR_SELECTION_SAVED = "KEY_COLOR_SELECTION_SAVED"
    }
}
