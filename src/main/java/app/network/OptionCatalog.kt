/*
 * Supplies fixed option lists and response flows through the ReceiptRepository contract. Four
 * methods build lists of SelectableItem that pair a numeric id with a string resource, and styles
 * also adds a style resource; none of these touch the network. The two flow methods hand collector
 * objects to the kotlinx flow builder and pass this catalog along, so its internal partnerApi can
 * be reached from them within the module. The flows are cold: nothing runs until a caller
 * collects, and each collection runs the block again.
 */
package app.network

import net.dravonix.ssmarket.R

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OptionCatalog @Inject constructor(
    internal val partnerApi: PartnerCategoryApi
) : ReceiptRepository {
    /**
     * Ids run from 1 to 3 here. Every group restarts at 1, so an id is unique only within its own
     * list, and each call allocates a fresh list.
     */
    override fun groupOne(): List<SelectableItem> =
        listOf(
            SelectableItem(1, R.string.loc_text_1969),
            SelectableItem(2, R.string.loc_text_548),
            SelectableItem(3, R.string.loc_text_1857),
        )

    override fun groupTwo(): List<SelectableItem> =
        listOf(
            SelectableItem(1, R.string.loc_text_2187),
            SelectableItem(2, R.string.loc_text_1688),
            SelectableItem(3, R.string.loc_text_274),
            SelectableItem(4, R.string.loc_text_1886),
            SelectableItem(5, R.string.loc_newdome_10),
        )

    override fun groupThree(): List<SelectableItem> =
        listOf(
            SelectableItem(1, R.string.loc_text_1836),
            SelectableItem(2, R.string.loc_text_2165),
            SelectableItem(3, R.string.loc_text_1933),
            SelectableItem(4, R.string.loc_text_196),
            SelectableItem(5, R.string.loc_text_222),
            SelectableItem(6, R.string.loc_text_221),
            SelectableItem(7, R.string.loc_text_223),
            SelectableItem(8, R.string.loc_text_236),
            SelectableItem(9, R.string.loc_text_235),
            SelectableItem(10, R.string.loc_text_237),
            SelectableItem(11, R.string.loc_text_247),
            SelectableItem(12, R.string.loc_text_250),
            SelectableItem(13, R.string.loc_text_257),
        )

    /**
     * The third constructor argument is a style resource, so id 1 pairs loc_text_817 with
     * style_romantic. The other groups leave this argument out.
     */
    override fun styles(): List<SelectableItem> =
        listOf(
            SelectableItem(1, R.string.loc_text_817, R.style.style_romantic),
            SelectableItem(2, R.string.loc_text_2888, R.style.style_casual),
            SelectableItem(3, R.string.loc_text_1679, R.style.style_chic),
            SelectableItem(4, R.string.loc_text_2079, R.style.style_office),
            SelectableItem(5, R.string.loc_text_1187, R.style.style_vintage),
            SelectableItem(6, R.string.loc_text_801, R.style.style_luxury),
            SelectableItem(7, R.string.loc_text_1566, R.style.style_sexy),
            SelectableItem(8, R.string.loc_text_1641, R.style.style_small_size),
            SelectableItem(9, R.string.loc_text_692, R.style.style_dandy),
            SelectableItem(10, R.string.loc_text_2934, R.style.style_trandy),
            SelectableItem(11, R.string.loc_text_1621, R.style.style_import_duty),
            SelectableItem(12, R.string.loc_text_1186, R.style.style_big_size),
        )

    /**
     * The false flag and this catalog go to ApiResponseCollector, which becomes the flow body run
     * on each collect.
     */
    override fun responseFlow(): Flow<ResultWrapper<out ApiResponseImpl2>> =
        flow(ApiResponseCollector(false, this))

    /**
     * Forwards the four lists unchanged and in the given order to ResponseEmitterV8, along with
     * true and this catalog, as the flow body.
     */
    override fun combinedResponseFlow(
        first: List<SelectableItem>,
        second: List<SelectableItem>,
        third: List<SelectableItem>,
        fourth: List<SelectableItem>
    ): Flow<ResultWrapper<out ApiResponse>> =
        flow(ResponseEmitterV8(true, first, second, third, fourth, this))
}
