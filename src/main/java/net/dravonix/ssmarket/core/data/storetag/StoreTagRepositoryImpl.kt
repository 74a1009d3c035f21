package net.dravonix.ssmarket.core.data.storetag

import javax.inject.Inject
import net.dravonix.ssmarket.R
import x.CategoryRecord
import x.StoreTagService
import x.StoreTagRepository
import x.StoreTagResponse

/**
 * The fixed tag sets of the app (app.network.OptionCatalog's four groups, in the order gender,
 * item, target, style that the store tag screen and its save request use). Ids run from 1 in
 * display order within each set; every call returns a fresh list. The store's chosen tags are
 * loaded over [api]; the filter's copy, made without it, reads the fixed sets only.
 */
class StoreTagRepositoryImpl @JvmOverloads @Inject constructor(
    private val api: StoreTagService? = null,
) : StoreTagRepository {

    override fun fetchGenderTags(): List<CategoryRecord> =
        listOf(
            CategoryRecord(1, R.string.loc_text_1969),
            CategoryRecord(2, R.string.loc_text_548),
            CategoryRecord(3, R.string.loc_text_1857),
        )

    override fun fetchCategoryTags(): List<CategoryRecord> =
        listOf(
            CategoryRecord(1, R.string.loc_text_2187),
            CategoryRecord(2, R.string.loc_text_1688),
            CategoryRecord(3, R.string.loc_text_274),
            CategoryRecord(4, R.string.loc_text_1886),
            CategoryRecord(5, R.string.loc_newdome_10),
        )

    override fun fetchAgeTags(): List<CategoryRecord> =
        listOf(
            CategoryRecord(1, R.string.loc_text_1836),
            CategoryRecord(2, R.string.loc_text_2165),
            CategoryRecord(3, R.string.loc_text_1933),
            CategoryRecord(4, R.string.loc_text_196),
            CategoryRecord(5, R.string.loc_text_222),
            CategoryRecord(6, R.string.loc_text_221),
            CategoryRecord(7, R.string.loc_text_223),
            CategoryRecord(8, R.string.loc_text_236),
            CategoryRecord(9, R.string.loc_text_235),
            CategoryRecord(10, R.string.loc_text_237),
            CategoryRecord(11, R.string.loc_text_247),
            CategoryRecord(12, R.string.loc_text_250),
            CategoryRecord(13, R.string.loc_text_257),
        )

    override fun fetchStyleTags(): List<CategoryRecord> =
        listOf(
            CategoryRecord(1, R.string.loc_text_817),
            CategoryRecord(2, R.string.loc_text_2888),
            CategoryRecord(3, R.string.loc_text_1679),
            CategoryRecord(4, R.string.loc_text_2079),
            CategoryRecord(5, R.string.loc_text_1187),
            CategoryRecord(6, R.string.loc_text_801),
            CategoryRecord(7, R.string.loc_text_1566),
            CategoryRecord(8, R.string.loc_text_1641),
            CategoryRecord(9, R.string.loc_text_692),
            CategoryRecord(10, R.string.loc_text_2934),
            CategoryRecord(11, R.string.loc_text_1621),
            CategoryRecord(12, R.string.loc_text_1186),
        )

    override fun getGenderTags(): List<CategoryRecord> = fetchGenderTags()

    override fun getItemTags(): List<CategoryRecord> = fetchCategoryTags()

    override fun getTargetTags(): List<CategoryRecord> = fetchAgeTags()

    override fun getStyleTags(): List<CategoryRecord> = fetchStyleTags()

    override suspend fun loadStoreTags(isDome: Boolean): StoreTagResponse = checkNotNull(api).getStoreTags()
}
