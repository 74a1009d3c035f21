/*
 * Serves filter option lists from FilterPrefs when a value is cached there. Otherwise it makes a
 * network call, emits the successful content and writes that content back to FilterPrefs. The
 * seven list getters all go through createFlow and differ only in the prefs property they read and
 * the Content field they take, so FilterPrefs is the state they share. The other methods add no
 * caching: each wraps a closure object, built from this repository and its arguments, in flow.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.ClothesLengthInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFirstUploadedGoodsInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultTopDomeList
import net.dravonix.ssmarket.core.ui.filter.v2.data.network.RetrofitServiceFilterAbara
import net.dravonix.ssmarket.core.ui.filter.v2.data.network.RetrofitServiceFilterIp
import net.dravonix.ssmarket.core.ui.filter.v2.data.prefs.FilterPrefs
import x.CartResource as ApiResult
import app.network.BaseResponse
import x.CollectorAction

class FilterRepositoryImpl @Inject constructor(
    internal val abaraNetworkService: RetrofitServiceFilterAbara,
    internal val ipNetworkService: RetrofitServiceFilterIp,
    internal val filterPrefs: FilterPrefs
) : FilterRepository {

    override fun getClothesLengthInfo() = createFlow(
        getFromPrefs = { it.clothesLengthInfo },
        extractFromResult = { content ->
            ClothesLengthInfo(
                content.categoriesLength,
                content.sleevesLength
            )
        }
    )

    override fun getPatterns() = createFlow(
        getFromPrefs = { it.patterns },
        extractFromResult = { it.patterns }
    )

    override fun getStyles() = createFlow(
        getFromPrefs = { it.styles },
        extractFromResult = { it.styles }
    )

    override fun getSizes() = createFlow(
        getFromPrefs = { it.sizes },
        extractFromResult = { it.sizes }
    )

    override fun getMaterials() = createFlow(
        getFromPrefs = { it.materials },
        extractFromResult = { it.materials }
    )

    override fun getMaterialInfo() = createFlow(
        getFromPrefs = { it.materialInfo },
        extractFromResult = { it.materialInfo }
    )

    override fun getMadeInCountry() = createFlow(
        getFromPrefs = { it.madeInCountries },
        extractFromResult = { it.madeInCountries }
    )

    /**
     * Each collection emits at most one value: the cached one, the extracted part after a Success,
     * or null after an Error. Any other result kind emits nothing, and a null means either a
     * failed call or a Content field that is itself null.
     */
    private fun <T> createFlow(
        getFromPrefs: (FilterPrefs) -> Flow<T?>,
        extractFromResult: (ResultFilterInfo.Content) -> T?
    ): Flow<T?> = channelFlow {
        // Sends the cached value if present; otherwise fetches the filter info, sends the extracted part and caches the content
        val cached = getFromPrefs(filterPrefs).firstOrNull()
        // firstOrNull gives null both when the prefs flow is empty and when its first value is
        // null, and either case triggers the network call; a cached empty list is non-null and is
        // served as is.
        if (cached == null) {
            // The mapped flow is cold, so nothing is requested or sent until the launch below
            // collects it.
            val results = flow(
                FilterRepositoryImplCreateFlowInvokeSuspendInlinedCallApiDefaultClosure1x1(false, null, this@FilterRepositoryImpl)
            ).map { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Sending comes before the write, so the collector gets the value without
                        // waiting for prefs; the full Content is stored, not just the part
                        // extracted for this getter.
                        send(extractFromResult(result.data.content))
                        filterPrefs.putFilterInfo(result.data.content)
                    }
                    is ApiResult.Error -> send(null)
                    else -> Unit
                }
            }
            // Started as a child of the channelFlow scope, so the channel stays open until this
            // job ends.
            launch(block = CollectorAction(results))
        } else {
            send(cached)
        }
    }

    /**
     * Reads no cache: the call flow is handed, with this repository, to a mapping closure whose
     * output is a Flow of Unit.
     */
    override fun fetchFilterInfo(): Flow<Unit> {
        val results = flow(FilterRepositoryImplFetchFilterInfoInlinedCallApiDefaultClosure(false, null, this))
        return FilterRepositoryImplFetchFilterInfoInlinedMapClosure(results, this)
    }

    /**
     * Like the next two methods, it returns the raw ApiResult stream with no prefs lookup or
     * write.
     */
    override fun getFirstGoodsInfo(): Flow<ApiResult<ResultFirstUploadedGoodsInfo>> =
        flow(FilterRepositoryImplGetFirstGoodsInfoInlinedCallApiDefaultClosure(false, null, this))

    override fun getTopDomeList(): Flow<ApiResult<ResultTopDomeList>> =
        flow(FilterRepositoryImplGetTopDomeListInlinedCallApiDefaultClosure(false, null, this))

    override fun getKeywordSuggested(list: List<String>): Flow<ApiResult<ResultKeywordSuggested>> =
        flow(FilterRepositoryImplGetKeywordSuggestedInlinedCallApiDefaultClosure(false, null, this, list))

    /**
     * Arguments are passed positionally in a different order than declared, for example
     * secondNumber right after this and firstNumber near the middle, so a change to either list
     * must keep them aligned; only fifthText is non-null.
     */
    override fun getProductFilterCount(
        firstText: String?,
        firstNumber: Long?,
        secondNumber: Long?,
        thirdNumber: Long?,
        secondText: String?,
        firstNumbers: List<Long>?,
        secondNumbers: List<Long>?,
        thirdText: String?,
        fourthText: String?,
        firstFlag: Boolean?,
        secondFlag: Boolean?,
        thirdFlag: Boolean?,
        fourthFlag: Boolean?,
        fifthFlag: Boolean?,
        sixthFlag: Boolean?,
        seventhFlag: Boolean?,
        thirdNumbers: List<Long>?,
        eighthFlag: Boolean?,
        ninthFlag: Boolean?,
        fifthText: String,
        firstTexts: List<String>?,
        secondTexts: List<String>?,
        fourthNumbers: List<Long>?,
        fifthNumbers: List<Long>?,
        sixthNumbers: List<Long>?,
        seventhNumbers: List<Long>?,
        eighthNumbers: List<Long>?,
        thirdTexts: List<String>?,
        sixthText: String?,
        seventhText: String?,
        ninthNumbers: List<Long>?,
        tenthNumbers: List<Long>?,
        eleventhNumbers: List<Long>?,
        fourthNumber: Long?,
        eighthText: String?,
        ninthText: String?
    ): Flow<ApiResult<BaseResponse>> = flow(
        GetProductFilterCountCallApi(
            false, this, secondNumber, firstNumbers, secondNumbers, seventhText, fourthNumber,
            firstText, secondText, thirdText, fourthText, firstFlag, secondFlag, thirdFlag, fourthFlag,
            fifthFlag, sixthFlag, seventhFlag, thirdNumbers, firstNumber, eighthFlag, fifthText,
            firstTexts, secondTexts, fourthNumbers, fifthNumbers, sixthNumbers, seventhNumbers,
            eighthNumbers, thirdTexts, sixthText, ninthNumbers, tenthNumbers, eleventhNumbers,
            ninthFlag, thirdNumber, eighthText, ninthText
        )
    )
}
