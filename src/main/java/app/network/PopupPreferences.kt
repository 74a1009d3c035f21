/*
 * Keeps popup and guide flags plus a few Long values in a Preferences DataStore behind the
 * PreferenceStore interface, with each read and write accessor going through one of four private
 * key extensions. Boolean reads fall back to true when a key holds nothing, while Long reads give
 * null. On first use of the store, the four keys named in keys are copied over from an older
 * SharedPreferences file. Every read takes a single snapshot with first() rather than observing
 * changes. Writes and clear go through setBoolean, setLong and clearPreferences on the same store.
 */
package app.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * 팝업 노출 여부와 관련 값을 보관하는 DataStore 저장소
 */
class PopupPreferences @Inject constructor(
    private val context: Context,
) : PreferenceStore {

    /**
     * The store is created lazily on first access of dataStore, so the migration lambda runs only
     * then and can read keys even though that property is declared further down.
     * SharedPreferencesMigration limits the copy to the names in keys, and any other values in the
     * old file are left where they are.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "popup_data_store",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    "net.dravonix.ssmarket_preferences",  // 기존 SharedPreferences 파일 이름
                    keys
                )
            )
        }
    )

    companion object

    /**
     * Each key's string is the name stored on disk and the one matched by the migration, so
     * changing a string leaves previously saved values unreachable and makes that popup read as
     * never set.
     */
    private object PopupKeys {
        // 구매 가이드 확인 여부
        val buyingGuideSaw = booleanPreferencesKey("KEY_BUYING_GUIDE_SAW")

        // 재고 문의 안내 다이얼로그
        val checkInquiryStockInfoDialog = booleanPreferencesKey("PREFS_KEY_CHECK_INQUIRY_STOCK_INFO_DIALOG")

        // 렌즈 프로모션 팝업
        val lensPromotionPopup = booleanPreferencesKey("LENS_PROMOTION_POPUP")

        // 상품 이미지 캡처 후 렌즈 안내 팝업
        val capturedGoodsImageToLensPopup = longPreferencesKey("CAPTURED_GOODS_IMAGE_TO_LENS_POPUP")

        // 신상초이스 상품 상세 이미지 다운로드 팝업 횟수
        val sinsangChoiceGoodsDetailImageDownloadPopupCount = longPreferencesKey("SINSANG_CHOICE_GOODS_DETAIL_IMAGE_DOWNLOAD_POPUP_COUNT")

        // 신상초이스 검색 이미지 다운로드 팝업
        val sinsangChoiceSearchImageDownloadPopup = longPreferencesKey("SINSANG_CHOICE_SEARCH_IMAGE_DOWNLOAD_POPUP")

        // 신상초이스 탭 이미지 다운로드 팝업
        val sinsangChoiceTabImageDownloadPopup = longPreferencesKey("SINSANG_CHOICE_TAB_IMAGE_DOWNLOAD_POPUP")

        // 최근 주문 팝업
        val recentOrderPopup = booleanPreferencesKey("RECENT_ORDER_POPUP")

        // 최근 주문 매장 팝업
        val recentOrderStorePopup = booleanPreferencesKey("RECENT_ORDER_STORE_POPUP")

        // 교환반품 목록 온보딩 팝업
        val csReturnListOnboardingPopup = booleanPreferencesKey("CS_RETURN_LIST_ONBOARDING_POPUP")

        // 신상 알림설정 안내 팝업
        val sinsangNotificationSettingAlert2Popup = booleanPreferencesKey("SINSANG_NOTIFICATION_SETTING_ALERT2_POPUP")

        // 영상 배지 가이드 팝업
        val videoBadgeGuidePopup = booleanPreferencesKey("VIDEO_BADGE_GUIDE_POPUP")

        // 유사상품 안내 팝업
        val similarGoodsAlertPopup = booleanPreferencesKey("SIMILAR_GOODS_ALERT_POPUP")

        // 크레딧 멤버십 안내 "다시 보지 않기"
        val someCreditMembershipAlertDoNotShowAgain = booleanPreferencesKey("SOME_CREDIT_MEMBERSHIP_ALERT_DO_NOT_SHOW_AGAIN")
    }

    // 기존 SharedPreferences에서 옮겨 올 키 이름
    private val keys = setOf(
        PopupKeys.buyingGuideSaw.name,
        PopupKeys.checkInquiryStockInfoDialog.name,
        PopupKeys.lensPromotionPopup.name,

        PopupKeys.capturedGoodsImageToLensPopup.name,
    )

    // 값이 없으면 true
    private suspend fun Preferences.Key<Boolean>.read(): Boolean = context.dataStore.data.catch { emitEmptyOnError(it) }.first()[this] ?: true
    /**
     * Unlike read, an absent key gives null here, so callers of the Long getters can tell never
     * stored apart from zero. Errors from the data flow are passed to emitEmptyOnError inside
     * catch before first() takes the current snapshot.
     */
    private suspend fun Preferences.Key<Long>.readLong(): Long? = context.dataStore.data.catch { emitEmptyOnError(it) }.first()[this]
    /**
     * Overloads are picked by the key's type parameter, so a Boolean key can only reach
     * setBoolean and a Long key only setLong.
     */
    private suspend fun Preferences.Key<Boolean>.write(value: Boolean) = setBoolean(context.dataStore, this, value)
    private suspend fun Preferences.Key<Long>.write(value: Long) = setLong(context.dataStore, this, value)

    /**
     * A fresh install holds no value, so this returns true until something is stored under the
     * key.
     */
    override suspend fun readBuyingGuideSaw(): Boolean = PopupKeys.buyingGuideSaw.read()
    override suspend fun writeBuyingGuideSaw(value: Boolean) = PopupKeys.buyingGuideSaw.write(false)

    override suspend fun readCheckInquiryStockInfoDialog() = PopupKeys.checkInquiryStockInfoDialog.read()
    override suspend fun writeCheckInquiryStockInfoDialog(value: Boolean) = PopupKeys.checkInquiryStockInfoDialog.write(false)

    override suspend fun readLensPromotionPopup() = PopupKeys.lensPromotionPopup.read()
    override suspend fun writeLensPromotionPopup(value: Boolean) = PopupKeys.lensPromotionPopup.write(false)

    /**
     * Returns null until writeCapturedGoodsImageToLensPopup has stored a value or one was migrated
     * from the old SharedPreferences file.
     */
    override suspend fun readCapturedGoodsImageToLensPopup() = PopupKeys.capturedGoodsImageToLensPopup.readLong()
    override suspend fun writeCapturedGoodsImageToLensPopup(value: Long) = PopupKeys.capturedGoodsImageToLensPopup.write(value)

    /**
     * Nothing here increments the count: a caller reads it (null before the first write), computes
     * the next number and passes it to the write below, which stores it as given.
     */
    override suspend fun readSinsangChoiceGoodsDetailImageDownloadPopupCount() = PopupKeys.sinsangChoiceGoodsDetailImageDownloadPopupCount.readLong()
    override suspend fun writeSinsangChoiceGoodsDetailImageDownloadPopupCount(value: Long) = PopupKeys.sinsangChoiceGoodsDetailImageDownloadPopupCount.write(value)

    override suspend fun readSinsangChoiceSearchImageDownloadPopup() = PopupKeys.sinsangChoiceSearchImageDownloadPopup.readLong()
    override suspend fun writeSinsangChoiceSearchImageDownloadPopup(value: Long) = PopupKeys.sinsangChoiceSearchImageDownloadPopup.write(value)

    override suspend fun readSinsangChoiceTabImageDownloadPopup() = PopupKeys.sinsangChoiceTabImageDownloadPopup.readLong()
    override suspend fun writeSinsangChoiceTabImageDownloadPopup(value: Long) = PopupKeys.sinsangChoiceTabImageDownloadPopup.write(value)

    override suspend fun readRecentOrderPopup(): Boolean = PopupKeys.recentOrderPopup.read()
    override suspend fun writeRecentOrderPopup(value: Boolean) = PopupKeys.recentOrderPopup.write(false)

    override suspend fun readRecentOrderStorePopup() = PopupKeys.recentOrderStorePopup.read()
    override suspend fun writeRecentOrderStorePopup(value: Boolean) = PopupKeys.recentOrderStorePopup.write(false)

    override suspend fun readCsReturnListOnboardingPopup() = PopupKeys.csReturnListOnboardingPopup.read()
    override suspend fun writeCsReturnListOnboardingPopup(value: Boolean) = PopupKeys.csReturnListOnboardingPopup.write(false)

    // 저장된 값과 반대로 읽고 쓴다
    override suspend fun readSinsangNotificationSettingAlert2Popup() = !PopupKeys.sinsangNotificationSettingAlert2Popup.read()
    /**
     * Example: writing true stores false, and the next read gives !false = true. Before any write
     * the key is absent, read() defaults to true, and so this getter returns false.
     */
    override suspend fun writeSinsangNotificationSettingAlert2Popup(value: Boolean) = PopupKeys.sinsangNotificationSettingAlert2Popup.write(!value)

    override suspend fun readVideoBadgeGuidePopup() = PopupKeys.videoBadgeGuidePopup.read()
    override suspend fun writeVideoBadgeGuidePopup(value: Boolean) = PopupKeys.videoBadgeGuidePopup.write(false)

    override suspend fun readSimilarGoodsAlertPopup() = PopupKeys.similarGoodsAlertPopup.read()
    override suspend fun writeSimilarGoodsAlertPopup(value: Boolean) = PopupKeys.similarGoodsAlertPopup.write(false)

    // 저장된 값과 반대로 읽고 쓴다
    override suspend fun readSomeCreditMembershipAlertDoNotShowAgain() = !PopupKeys.someCreditMembershipAlertDoNotShowAgain.read()
    /**
     * Same inversion as the notification alert: with nothing stored the getter returns false, and
     * writeSomeCreditMembershipAlertDoNotShowAgain(true) stores false so the next read returns
     * true.
     */
    override suspend fun writeSomeCreditMembershipAlertDoNotShowAgain(value: Boolean) = PopupKeys.someCreditMembershipAlertDoNotShowAgain.write(!value)


    // 저장된 팝업 값을 모두 삭제
    override suspend fun clear() = clearPreferences(context.dataStore)

}
