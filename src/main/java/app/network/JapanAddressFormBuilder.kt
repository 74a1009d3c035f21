/*
 * Fills a lazy list with the address entry form as a fixed sequence of keyed items: names, zip
 * code search, address, detail address, English address, phone, the save-as-default option, then
 * three static trailing items. Every item reads the same shared ConnectionSettings, and each
 * injected callback goes to the field object that owns the matching input. Each item body builds a
 * new field object and invokes it with the item scope, so the builder keeps no state beyond its
 * constructor arguments.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

internal class JapanAddressFormBuilder(
    private val settings: ConnectionSettings,
    private val onJapaneseNameChange: (String) -> Unit,
    private val japaneseNameAction: () -> Unit,
    private val onEnglishNameChange: (String) -> Unit,
    private val englishNameAction: () -> Unit,
    private val focusManager: FocusManager,
    private val onZipCodeChange: (String) -> Unit,
    private val onZipCodeSearch: (String) -> Unit,
    private val zipCodeAction: () -> Unit,
    private val detailFocusRequester: FocusRequester,
    private val onDetailAddressChange: (String) -> Unit,
    private val detailAddressAction: () -> Unit,
    private val onEnglishDetailChange: (String) -> Unit,
    private val englishDetailAction: () -> Unit,
    private val phoneAction: () -> Unit,
    private val onPhoneChange: (String) -> Unit,
    private val saveDefaultAction: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Keys are constant strings, so each must stay unique in the list, because Compose rejects
     * duplicate keys and uses them to keep item state across recompositions.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(key = "japaneseName") {
            JapaneseNameField(settings, onJapaneseNameChange, japaneseNameAction)(this)
        }
        lazyListScope.item(key = "englishName") {
            NameFieldContent(settings, onEnglishNameChange, englishNameAction)(this)
        }
        // The zip code item gets both a text change callback and a separate search callback, plus
        // the focus manager.
        lazyListScope.item(key = "searchZipCode") {
            AddressFormContent(
                settings,
                focusManager,
                onZipCodeChange,
                onZipCodeSearch,
                zipCodeAction
            )(this)
        }
        lazyListScope.item(key = "japaneseAddress") {
            JapaneseAddressContent(settings)(this)
        }
        // detailFocusRequester is attached to this field, so any holder of the same requester can
        // move focus here.
        lazyListScope.item(key = "japaneseDetailAddress") {
            JapaneseDetailAddressField(
                detailFocusRequester,
                settings,
                onDetailAddressChange,
                detailAddressAction
            )(this)
        }
        lazyListScope.item(key = "englishAddress") {
            OptionFieldItem(settings)(this)
        }
        lazyListScope.item(key = "englishDetailAddress") {
            TextFieldItem(
                settings,
                onEnglishDetailChange,
                englishDetailAction
            )(this)
        }
        lazyListScope.item(key = "phoneNumber") {
            PhoneFieldItem(phoneAction, settings, focusManager, onPhoneChange)(this)
        }
        lazyListScope.item(key = "saveAsDefault") {
            DeliveryAddressLambda(settings, saveDefaultAction)(this)
        }
        // The last three items reuse shared content lambdas from JapanAddressSingletons instead of
        // building a new object each time.
        lazyListScope.item(key = "guide", content = JapanAddressSingletons.guideItem)
        lazyListScope.item(key = "divider", content = JapanAddressSingletons.dividerItem)
        lazyListScope.item(key = "privacyPolicy", content = JapanAddressSingletons.noticeItem)
    }
}
