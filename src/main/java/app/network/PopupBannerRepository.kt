package app.network

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

/**
 * Keeps the full banner list plus one pre-filtered list per screen and side, so the getters only
 * read and never filter.
 */
class PopupBannerRepository2 @Inject constructor(private val context: Context) : CartRepository2 {

    /**
     * The property delegate keeps one DataStore instance per file name, and the file name here is
     * "popup_banner_data_store".
     */
    private val Context.dataStore by preferencesDataStore(name = "popup_banner_data_store")

    private object PopupBannerKeys {
        val allPopupBanners = stringPreferencesKey("ALL_POPUP_BANNERS_V2")
        val someTextPopups = stringPreferencesKey("SOME_TEXT_POPUPS_V2")
        val domeTextPopups = stringPreferencesKey("DOME_TEXT_POPUPS_V2")
        val someMainBottomPopups = stringPreferencesKey("SOME_MAIN_BOTTOM_POPUPS_V2")
        val domeMainBottomPopups = stringPreferencesKey("DOME_MAIN_BOTTOM_POPUPS_V2")
        val someMainBanners = stringPreferencesKey("SOME_MAIN_BANNERS_V2")
        val domeMainBanners = stringPreferencesKey("DOME_MAIN_BANNERS_V2")
        val detailsBanners = stringPreferencesKey("DETAILS_BANNERS_V2")
        val myPageBanner = stringPreferencesKey("MY_PAGE_BANNER_V2")
        val noShowTodayDate = longPreferencesKey("NO_SHOW_TODAY_DATE")
        val isCompleteSomeFirstGuide = booleanPreferencesKey("IS_COMPLETE_SOME_FIRST_GUIDE")
    }

    /**
     * Every key is rewritten on each call, so a type that is missing from banners leaves an empty
     * JSON list rather than stale data. Items with placement BOTH are written into both the R list
     * and the W list.
     */
    override suspend fun saveCartItems(banners: List<BannerItem2>) {
        // 원본 전체 배너 데이터를 저장
        context.dataStore.write(PopupBannerKeys.allPopupBanners, banners.toJsonString())

        // 내부에서 파싱하여 텍스트 팝업
        val someTexts = banners.filter { it.type == PopupType.POPUP_TEXT &&
                (it.placement == BannerPlacement.BOTH || it.placement == BannerPlacement.R)
        }
        context.dataStore.write(PopupBannerKeys.someTextPopups, someTexts.toJsonString())

        val domeTexts = banners.filter { it.type == PopupType.POPUP_TEXT &&
                (it.placement == BannerPlacement.BOTH || it.placement == BannerPlacement.W)
        }
        context.dataStore.write(PopupBannerKeys.domeTextPopups, domeTexts.toJsonString())

        val someMainBottom = banners.filter { it.type == PopupType.POPUP_IMAGE && it.page == PopupPage.MAIN &&
                (it.placement == BannerPlacement.BOTH || it.placement == BannerPlacement.R)
        }
        // Main bottom popups go through their own helper, because a change in their count may
        // reset the no-show-today date.
        saveSomeMainBottomPopups(someMainBottom)

        val domeMainBottom = banners.filter { it.type == PopupType.POPUP_IMAGE && it.page == PopupPage.MAIN &&
                (it.placement == BannerPlacement.BOTH || it.placement == BannerPlacement.W)
        }
        saveDomeMainBottomPopups(domeMainBottom)

        //BANNER -> 메인 배너
        val someMainBanners = banners.filter { it.type == PopupType.BANNER && it.page == PopupPage.MAIN &&
                (it.placement == BannerPlacement.BOTH || it.placement == BannerPlacement.R)
        }
        context.dataStore.write(PopupBannerKeys.someMainBanners, someMainBanners.toJsonString())

        val domeMainBanners = banners.filter { it.type == PopupType.BANNER && it.page == PopupPage.MAIN &&
                (it.placement == BannerPlacement.BOTH || it.placement == BannerPlacement.W)
        }
        context.dataStore.write(PopupBannerKeys.domeMainBanners, domeMainBanners.toJsonString())

        // Detail and my-page banners are not split by placement or page.
        val detailBanners = banners.filter { it.type == PopupType.BANNER_DETAIL }
        context.dataStore.write(PopupBannerKeys.detailsBanners, detailBanners.toJsonString())

        val mypageBanners = banners.filter { it.type == PopupType.BANNER_MYPAGE }
        context.dataStore.write(PopupBannerKeys.myPageBanner, mypageBanners.toJsonString())
    }

    // 기존 팝업이 새 목록보다 적거나 없는 경우 오늘 하루 보지 않기 날짜 초기화
    private suspend fun saveSomeMainBottomPopups(banners: List<BannerItem2>) {
        // Reads the previous list before it is overwritten further down, because the comparison
        // needs the old size.
        val existingPopups = readPopups(PopupBannerKeys.someMainBottomPopups)

        // 기존 팝업이 새 팝업보다 적을땐 리셋
        if ((existingPopups.isEmpty() && banners.isNotEmpty()) || existingPopups.size < banners.size) {
            // Zero is the same value getNoShowTodayDate returns when nothing is stored, so a reset
            // looks like the never-set state.
            removeItem(0L)
        }
        context.dataStore.write(PopupBannerKeys.someMainBottomPopups, banners.toJsonString())
    }

    private suspend fun saveDomeMainBottomPopups(banners: List<BannerItem2>) {
        val existingPopups = readPopups(PopupBannerKeys.domeMainBottomPopups)

        // Same rule as saveSomeMainBottomPopups, but the two lists share a single noShowTodayDate
        // key, so growth in either list resets the date for both.
        if ((existingPopups.isEmpty() && banners.isNotEmpty()) || existingPopups.size < banners.size) {
            removeItem(0L)
        }
        context.dataStore.write(PopupBannerKeys.domeMainBottomPopups, banners.toJsonString())
    }

    private suspend fun readPopups(key: Preferences.Key<String>): List<BannerItem2> {
        // When nothing is stored under the key, the result is an empty list. A missing value, an
        // empty string or a bare "{}" object all count as nothing saved; an empty JSON array is
        // then stored.
        val jsonString = context.dataStore.data.first()[key]
        if (jsonString.isNullOrEmpty() || jsonString == "{}") {
            context.dataStore.write(key, "[]")
            return emptyList()
        }
        return GsonHelper.gson().fromJson<List<BannerItem2>>(jsonString, BannerListTypeToken().type) ?: emptyList()
    }

    private suspend fun <T> androidx.datastore.core.DataStore<Preferences>.write(key: Preferences.Key<T>, value: T) {
        edit { it[key] = value }
    }

    private fun List<BannerItem2>.toJsonString(): String = GsonHelper.toJson(this)

    // --- 팝업 및 배너 읽기/쓰기 함수 구현 ---
    // CartRepository2's member names came down without their meaning; each reads the list
    // named beside it (the buyer side is "some", the seller side "dome").
    /** The buyer's text popups. */
    override suspend fun fetchCartItems(): List<BannerItem2> = readPopups(PopupBannerKeys.someTextPopups)
    /** The seller's text popups. */
    override suspend fun fetchSelectedItems(): List<BannerItem2> = readPopups(PopupBannerKeys.domeTextPopups)
    /** The buyer's main-screen bottom popups. */
    override suspend fun loadCartItems(): List<BannerItem2> = readPopups(PopupBannerKeys.someMainBottomPopups)
    /** The seller's main-screen bottom popups. */
    override suspend fun fetchFailedItems(): List<BannerItem2> = readPopups(PopupBannerKeys.domeMainBottomPopups)
    /** The buyer's main banners. */
    override suspend fun fetchItems(): List<BannerItem2> = readPopups(PopupBannerKeys.someMainBanners)
    /** The seller's main banners. */
    override suspend fun fetchCheckedItems(): List<BannerItem2> = readPopups(PopupBannerKeys.domeMainBanners)
    /** The detail-page banners of both sides (BannerRepository.bannersFor picks a side). */
    override suspend fun loadAllItems(): List<BannerItem2> = readPopups(PopupBannerKeys.detailsBanners)
    /** The my-page banners. */
    override suspend fun fetchUncheckedItems(): List<BannerItem2> = readPopups(PopupBannerKeys.myPageBanner)

    /** Sets the "don't show today" date (epoch millis; 0 resets it). */
    override suspend fun removeItem(date: Long) {
        context.dataStore.write(PopupBannerKeys.noShowTodayDate, date)
    }
    /** The "don't show today" date, 0 when none is stored. */
    override suspend fun countItems(): Long = context.dataStore.data.first()[PopupBannerKeys.noShowTodayDate] ?: 0L

    // 첫 가이드 완료 여부 저장/조회
    override suspend fun setAllChecked(isComplete: Boolean) {
        // This always stores true, whatever value is passed in isComplete.
        context.dataStore.write(PopupBannerKeys.isCompleteSomeFirstGuide, true)
    }
    /** Whether the buyer's first guide was completed. */
    override suspend fun isCartEmpty(): Boolean = context.dataStore.data.first()[PopupBannerKeys.isCompleteSomeFirstGuide] ?: false
    override suspend fun clearCart() {
        // This removes every key in the file, including the no-show date and the guide flag.
        context.dataStore.edit { it.clear() }
    }

    companion object
}
