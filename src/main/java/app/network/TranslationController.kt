/*
 * Translates text given through setText into a language chosen from the device locale, using
 * searchSource, and reports the result or an error through the bound listener. bind must run
 * before a network translation, since viewModel is lateinit and drives the refreshing indicator. A
 * successful result is cached in translatedText and the translated flag, so later calls return it
 * without another request, whatever sourceText now holds.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.data.secrets.Secrets

class TranslationController @Inject constructor(
    private val searchSource: SearchSource
) : GoodsDetailPresenter {
    internal lateinit var viewModel: BaseViewModel
    internal var listener: ItemActionListener? = null
    internal val translated = MutableLiveData(false)
    private var sourceText = ""
    internal var translatedText = ""
    /**
     * Reports the translated flag, which becomes true once a result or an empty source has been
     * handled.
     */
    override val isLoading get() = translated.value == true

    override fun bind(viewModel: BaseViewModel, listener: ItemActionListener) {
        this.viewModel = viewModel
        this.listener = listener
    }

    override fun setText(text: String) {
        sourceText = text
    }

    override fun translate() {
        val locale = LocaleProvider.locale()
        // Locale equality compares language and country, so only ko_KR gets the fixed message,
        // with no translation. In the same way, Locale.JAPAN needs ja_JP, and locales that match
        // neither case fall back to en.
        if (locale == Locale.KOREA) {
            listener?.showMessage("언어 설정이 한국어인 경우, 번역 기능을 제공하지 않습니다.")
        } else if (translated.value == true) {
            listener?.onTranslated(translatedText)
        } else if (sourceText.isEmpty()) {
            translated.value = true
            listener?.onTranslated(translatedText)
        } else {
            val targetLanguage = when (locale) {
                Locale.JAPAN -> "ja"
                Locale.SIMPLIFIED_CHINESE -> "zh-CN"
                else -> "en"
            }

            // Refreshing is turned off on both success and error. An error leaves translated
            // false, so the next call makes a new request.
            searchSource.translate(
                Secrets.nativePapagoClientId,
                Secrets.nativePapagoSecret,
                sourceText,
                targetLanguage
            ).combine(
                onStarted = { viewModel.setRefreshing(true) },
                onCollect = {
                    viewModel.setRefreshing(false)
                    translatedText = it.result().translation().text()
                    translated.value = true
                    listener?.onTranslated(translatedText)
                },
                onError = {
                    viewModel.setRefreshing(false)
                    listener?.showMessage(text = AppUtils.getString(Res.string.loc_text_1083))
                }
            ).launchIn(viewModel.viewModelScope)
        }
    }
}
