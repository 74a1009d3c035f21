/*
 * Holds a fixed catalogue of clothing categories: main categories, and sub-categories that each
 * name one main category as parent, together with lookups from numeric ids back to those objects.
 * All entries are built once, when the object is first touched. The init block then copies the
 * main categories into mainCategories and the sub-categories into subCategories. findMainCategory
 * and findSubCategory search those lists by id, while categoryForRange derives a parent from a
 * sub-category id by fixed number ranges, without reading the lists. Every lookup falls back to a
 * kids hats entry instead of returning null, and parseCategoryId turns text into the Long the
 * lookups take.
 */
package app.network

/**
 * Because this is a Kotlin object, it is built once, on first access, and its init block runs at
 * that moment. The two lists below have no locking, but after init nothing in this object writes
 * to them.
 */
object CategoryRegistry {
    /**
     * Filled once in init with the ten main categories and afterwards only read, by
     * findMainCategory. allCategory is never added to it, so that lookup cannot return
     * allCategory.
     */
    private val mainCategories = mutableListOf<CategoryItem>()
    /**
     * Filled once in init and searched by findSubCategory. It leaves out subCategory0, so the
     * 'All' entry is never the result of an id lookup.
     */
    private val subCategories = mutableListOf<SubCategory>()

    // 'All' option
    private val allCategory = CategoryItem(
        ResourceIds.StringIds.loc_text_2436,
        0,0,0,0
    )
    // Main Categories
    @JvmStatic
    val dresses = CategoryItem(
        ResourceIds.StringIds.loc_text_1977,
        1,1,1,
        ClothingIconIds.ClothingIconSet.ic_dresses_gray_800_24_n
    )
    @JvmStatic
    val tshirts = CategoryItem(
        ResourceIds.StringIds.loc_text_556,
        2,2,1,
        ClothingIconIds.ClothingIconSet.ic_tsharts_gray_800_24_n
    )
    @JvmStatic
    val womenShoes = CategoryItem(
        ResourceIds.StringIds.loc_text_1973,
        3,1,2,
        ClothingIconIds.ClothingIconSet.ic_women_shoes_gray_800_24_n
    )
    @JvmStatic
    val menShoes = CategoryItem(
        ResourceIds.StringIds.loc_text_553,
        4,2,2,
        ClothingIconIds.ClothingIconSet.ic_men_shoes_gray_800_24_n
    )
    @JvmStatic
    val womenBags = CategoryItem(
        ResourceIds.StringIds.loc_text_1971,
        5,1,3,
        ClothingIconIds.ClothingIconSet.ic_women_bags_gray_800_24_n
    )
    @JvmStatic
    val menBags = CategoryItem(
        ResourceIds.StringIds.loc_text_551,
        6,2,3,
        ClothingIconIds.ClothingIconSet.ic_men_bags_gray_800_24_n
    )
    @JvmStatic
    val earrings = CategoryItem(
        ResourceIds.StringIds.loc_text_1975,
        7,1,4,
        ClothingIconIds.ClothingIconSet.ic_earrings_gray_800_24_n
    )
    @JvmStatic
    val watches = CategoryItem(
        ResourceIds.StringIds.loc_text_554,
        8,2,4,
        ClothingIconIds.ClothingIconSet.ic_watches_gray_800_24_n
    )
    /**
     * kidsClothes is one of the three entries whose mainCategoryId isDefaultCategory accepts,
     * together with dresses and tshirts.
     */
    @JvmStatic
    val kidsClothes = CategoryItem(
        ResourceIds.StringIds.loc_text_2168,
        9,4,1,
        ClothingIconIds.ClothingIconSet.ic_kids_clothes_gray_800_24_n
    )
    /**
     * kidsHats is also the fallback result of categoryForRange and findMainCategory, so changing
     * or removing it changes what every unknown id resolves to.
     */
    @JvmStatic
    val kidsHats = CategoryItem(
        ResourceIds.StringIds.loc_text_2160,
        11,3,2,
        ClothingIconIds.ClothingIconSet.ic_kids_hats_gray_800_24_n
    )

    // Sub-category ids per main category (1-10, 94-97: dresses, 11-19: tshirts, 20-27: women shoes,
    // 28-34: men shoes, 35-44: kids hats, 45-52: women bags, 53-60: men bags,
    // 61-67: earrings, 68-74: watches, 75-84, 91, 98: kids clothes)
    private val subCategory0 = SubCategory(ResourceIds.StringIds.loc_text_2436,allCategory, 0)
    // Dresses sub-categories
    @JvmStatic
    val subCategory1 = SubCategory(ResourceIds.StringIds.loc_text_1862,dresses, 1)
    @JvmStatic
    val subCategory2 = SubCategory(ResourceIds.StringIds.loc_text_2940,dresses, 2)
    @JvmStatic
    val subCategory3 = SubCategory(ResourceIds.StringIds.loc_text_2151,dresses, 3)
    @JvmStatic
    val subCategory4 = SubCategory(ResourceIds.StringIds.loc_text_1153,dresses, 4)
    /**
     * 95 sits among the dresses entries and still maps to dresses in categoryForRange, because
     * 94..97 is listed beside 1..10 in that branch.
     */
    @JvmStatic
    val subCategory95 = SubCategory(ResourceIds.StringIds.loc_text_1568,dresses, 95)
    @JvmStatic
    val subCategory5 = SubCategory(ResourceIds.StringIds.loc_text_616,dresses, 5)
    @JvmStatic
    val subCategory6 = SubCategory(ResourceIds.StringIds.loc_text_2764,dresses, 6)
    @JvmStatic
    val subCategory7 = SubCategory(ResourceIds.StringIds.loc_text_2952,dresses, 7)
    @JvmStatic
    val subCategory8 = SubCategory(ResourceIds.StringIds.loc_text_1642,dresses, 8)
    @JvmStatic
    val subCategory94 = SubCategory(ResourceIds.StringIds.loc_text_1565,dresses, 94)
    private val subCategory96 = SubCategory(ResourceIds.StringIds.loc_text_1186,dresses, 96)
    private val subCategory97 = SubCategory(ResourceIds.StringIds.loc_text_2336,dresses, 97)
    /**
     * The same string id can label entries under different parents. For example, loc_text_1559 is
     * used under dresses, tshirts, women shoes, men shoes, women bags, men bags and kids clothes,
     * so a label alone does not identify a sub-category.
     */
    private val subCategory9 = SubCategory(ResourceIds.StringIds.loc_text_1559,dresses, 9)
    private val subCategory10 = SubCategory(ResourceIds.StringIds.loc_text_1678,dresses, 10)
    // T-shirts sub-categories
    private val subCategory11 = SubCategory(ResourceIds.StringIds.loc_text_1862,tshirts, 11)
    private val subCategory12 = SubCategory(ResourceIds.StringIds.loc_text_2940,tshirts, 12)
    private val subCategory13 = SubCategory(ResourceIds.StringIds.loc_text_1567,tshirts, 13)
    private val subCategory14 = SubCategory(ResourceIds.StringIds.loc_text_616,tshirts, 14)
    private val subCategory15 = SubCategory(ResourceIds.StringIds.loc_text_1630,tshirts, 15)
    private val subCategory16 = SubCategory(ResourceIds.StringIds.loc_text_2764,tshirts, 16)
    private val subCategory17 = SubCategory(ResourceIds.StringIds.loc_text_2952,tshirts, 17)
    private val subCategory18 = SubCategory(ResourceIds.StringIds.loc_text_1559,tshirts, 18)
    private val subCategory19 = SubCategory(ResourceIds.StringIds.loc_text_1678,tshirts, 19)
    // Women Shoes sub-categories
    private val subCategory20 = SubCategory(ResourceIds.StringIds.loc_text_2993,womenShoes, 20)
    private val subCategory21 = SubCategory(ResourceIds.StringIds.loc_text_3160,womenShoes, 21)
    private val subCategory22 = SubCategory(ResourceIds.StringIds.loc_text_2155,womenShoes, 22)
    private val subCategory23 = SubCategory(ResourceIds.StringIds.loc_text_1470,womenShoes, 23)
    private val subCategory24 = SubCategory(ResourceIds.StringIds.loc_text_1640,womenShoes, 24)
    private val subCategory25 = SubCategory(ResourceIds.StringIds.loc_text_2146,womenShoes, 25)
    private val subCategory26 = SubCategory(ResourceIds.StringIds.loc_text_1626,womenShoes, 26)
    private val subCategory27 = SubCategory(ResourceIds.StringIds.loc_text_1559,womenShoes, 27)
    // Men Shoes sub-categories
    private val subCategory28 = SubCategory(ResourceIds.StringIds.loc_text_818,menShoes, 28)
    private val subCategory29 = SubCategory(ResourceIds.StringIds.loc_text_1640,menShoes, 29)
    private val subCategory30 = SubCategory(ResourceIds.StringIds.loc_text_1470,menShoes, 30)
    private val subCategory31 = SubCategory(ResourceIds.StringIds.loc_text_2507,menShoes, 31)
    private val subCategory32 = SubCategory(ResourceIds.StringIds.loc_text_1626,menShoes, 32)
    private val subCategory33 = SubCategory(ResourceIds.StringIds.loc_text_2146,menShoes, 33)
    private val subCategory34 = SubCategory(ResourceIds.StringIds.loc_text_1559,menShoes, 34)
    // Women Bags sub-categories
    private val subCategory45 = SubCategory(ResourceIds.StringIds.loc_text_293,womenBags, 45)
    private val subCategory46 = SubCategory(ResourceIds.StringIds.loc_text_1607,womenBags, 46)
    private val subCategory47 = SubCategory(ResourceIds.StringIds.loc_text_2929,womenBags, 47)
    private val subCategory48 = SubCategory(ResourceIds.StringIds.loc_text_2897,womenBags, 48)
    private val subCategory49 = SubCategory(ResourceIds.StringIds.loc_text_2900,womenBags, 49)
    private val subCategory50 = SubCategory(ResourceIds.StringIds.loc_text_1076,womenBags, 50)
    private val subCategory51 = SubCategory(ResourceIds.StringIds.loc_text_531,womenBags, 51)
    private val subCategory52 = SubCategory(ResourceIds.StringIds.loc_text_1559,womenBags, 52)
    // Men Bags sub-categories
    private val subCategory53 = SubCategory(ResourceIds.StringIds.loc_text_1606,menBags, 53)
    private val subCategory54 = SubCategory(ResourceIds.StringIds.loc_text_2896,menBags, 54)
    private val subCategory55 = SubCategory(ResourceIds.StringIds.loc_text_1076,menBags, 55)
    private val subCategory56 = SubCategory(ResourceIds.StringIds.loc_text_2768,menBags, 56)
    private val subCategory57 = SubCategory(ResourceIds.StringIds.loc_text_2665,menBags, 57)
    private val subCategory58 = SubCategory(ResourceIds.StringIds.loc_text_1183,menBags, 58)
    private val subCategory59 = SubCategory(ResourceIds.StringIds.loc_text_531,menBags, 59)
    private val subCategory60 = SubCategory(ResourceIds.StringIds.loc_text_1559,menBags, 60)
    // Earrings sub-categories
    private val subCategory61 = SubCategory(ResourceIds.StringIds.loc_text_2659,earrings, 61)
    private val subCategory62 = SubCategory(ResourceIds.StringIds.loc_text_1099,earrings, 62)
    private val subCategory63 = SubCategory(ResourceIds.StringIds.loc_text_3047,earrings, 63)
    private val subCategory64 = SubCategory(ResourceIds.StringIds.loc_text_949,earrings, 64)
    private val subCategory65 = SubCategory(ResourceIds.StringIds.loc_text_1512,earrings, 65)
    private val subCategory66 = SubCategory(ResourceIds.StringIds.loc_text_1675,earrings, 66)
    private val subCategory67 = SubCategory(ResourceIds.StringIds.loc_text_531,earrings, 67)
    // Watches sub-categories
    private val subCategory68 = SubCategory(ResourceIds.StringIds.loc_text_2659,watches, 68)
    private val subCategory69 = SubCategory(ResourceIds.StringIds.loc_text_949,watches, 69)
    private val subCategory70 = SubCategory(ResourceIds.StringIds.loc_text_1511,watches, 70)
    private val subCategory71 = SubCategory(ResourceIds.StringIds.loc_text_1888,watches, 71)
    private val subCategory72 = SubCategory(ResourceIds.StringIds.loc_text_1099,watches, 72)
    private val subCategory73 = SubCategory(ResourceIds.StringIds.loc_text_1675,watches, 73)
    private val subCategory74 = SubCategory(ResourceIds.StringIds.loc_text_531,watches, 74)
    // Kids Clothes sub-categories
    private val subCategory75 = SubCategory(ResourceIds.StringIds.loc_text_1862,kidsClothes, 75)
    private val subCategory76 = SubCategory(ResourceIds.StringIds.loc_text_616,kidsClothes, 76)
    private val subCategory77 = SubCategory(ResourceIds.StringIds.loc_text_2940,kidsClothes, 77)
    private val subCategory78 = SubCategory(ResourceIds.StringIds.loc_text_2764,kidsClothes, 78)
    private val subCategory79 = SubCategory(ResourceIds.StringIds.loc_text_2151,kidsClothes, 79)
    private val subCategory80 = SubCategory(ResourceIds.StringIds.loc_text_2952,kidsClothes, 80)
    private val subCategory81 = SubCategory(ResourceIds.StringIds.loc_text_1153,kidsClothes, 81)
    private val subCategory82 = SubCategory(ResourceIds.StringIds.loc_text_1642,kidsClothes, 82)
    private val subCategory91 = SubCategory(ResourceIds.StringIds.loc_text_2508,kidsClothes, 91)
    private val subCategory98 = SubCategory(ResourceIds.StringIds.loc_text_1439,kidsClothes, 98)

    /**
     * 83 and 84 come after 91 and 98, both here and in the init list, but they still fall in
     * 75..84, so categoryForRange sends them to kidsClothes. Ids 85 to 90, 92 and 93 have no entry
     * and no branch of their own.
     */
    private val subCategory83 = SubCategory(ResourceIds.StringIds.loc_text_1559,kidsClothes, 83)
    private val subCategory84 = SubCategory(ResourceIds.StringIds.loc_text_1678,kidsClothes, 84)

    // Kids Hats sub-categories
    private val subCategory35 = SubCategory(ResourceIds.StringIds.loc_text_2167,kidsHats, 35)
    /**
     * The kids hats ids 35 to 44 are declared after the kids clothes ones. Both categoryForRange
     * and findSubCategory match by number, so this position does not change any result.
     */
    private val subCategory36 = SubCategory(ResourceIds.StringIds.loc_text_1980,kidsHats, 36)
    private val subCategory37 = SubCategory(ResourceIds.StringIds.loc_text_559,kidsHats, 37)
    private val subCategory38 = SubCategory(ResourceIds.StringIds.loc_text_1640,kidsHats, 38)
    private val subCategory39 = SubCategory(ResourceIds.StringIds.loc_text_2992,kidsHats, 39)
    private val subCategory40 = SubCategory(ResourceIds.StringIds.loc_text_1932,kidsHats, 40)
    private val subCategory41 = SubCategory(ResourceIds.StringIds.loc_text_1846,kidsHats, 41)
    private val subCategory42 = SubCategory(ResourceIds.StringIds.loc_text_1470,kidsHats, 42)
    @JvmField
    val subCategory43 = SubCategory(ResourceIds.StringIds.loc_text_274,kidsHats, 43)
    /**
     * findSubCategory returns subCategory44 for any id it cannot match, so a miss yields this kids
     * hats entry rather than null.
     */
    @JvmStatic
    val subCategory44 = SubCategory(ResourceIds.StringIds.loc_text_531,kidsHats, 44)


    /**
     * Kotlin runs an object's property initialisers and init blocks in textual order, so this
     * block must stay below every entry it reads. The same rule is why the main categories are
     * declared above the sub-categories that take them as parent.
     */
    init {
        // Add main categories
        mainCategories.addAll(listOf(dresses, tshirts, womenShoes, menShoes, womenBags, menBags, earrings, watches, kidsClothes, kidsHats))
        // Add all sub-categories
        subCategories.addAll(listOf(subCategory1, subCategory2, subCategory3, subCategory4, subCategory95,
            subCategory5, subCategory6, subCategory7,
            subCategory8, subCategory94, subCategory96, subCategory97,
            subCategory9, subCategory10,
            subCategory11, subCategory12, subCategory13, subCategory14, subCategory15,
            subCategory16, subCategory17, subCategory18, subCategory19,
            subCategory20, subCategory21, subCategory22, subCategory23,
            subCategory24, subCategory25, subCategory26, subCategory27,
            subCategory28, subCategory29, subCategory30, subCategory31,
            subCategory32, subCategory33, subCategory34,
            subCategory45, subCategory46, subCategory47, subCategory48,
            subCategory49, subCategory50, subCategory51, subCategory52,
            subCategory53, subCategory54, subCategory55, subCategory56,
            subCategory57, subCategory58, subCategory59, subCategory60,
            subCategory61, subCategory62, subCategory63, subCategory64,
            subCategory65, subCategory66, subCategory67,
            subCategory68, subCategory69, subCategory70, subCategory71,
            subCategory72, subCategory73, subCategory74,
            subCategory75, subCategory76, subCategory77, subCategory78,
            subCategory79, subCategory80, subCategory81, subCategory82,
            subCategory91, subCategory98, subCategory83, subCategory84, subCategory35, subCategory36,
            subCategory37, subCategory38, subCategory39,
            subCategory40, subCategory41, subCategory42, subCategory43, subCategory44))

        // Add all sub-categories
        val subCategoriesAllList = mutableListOf<SubCategory>()
        // 'All' sub-category at index 0
        subCategoriesAllList.add(subCategory0)
        subCategoriesAllList.addAll(subCategories)
    }


    // Maps a sub-category id to its main category by id range; unknown ids fall back to kids hats
    @JvmStatic
    fun categoryForRange(id: Long): CategoryItem = when (id) {
        in 1L..10L, in 94L..97L -> dresses
        in 11L..19L -> tshirts
        in 20L..27L -> womenShoes
        in 28L..34L -> menShoes
        in 45L..52L -> womenBags
        in 53L..60L -> menBags
        in 61L..67L -> earrings
        in 68L..74L -> watches
        in 75L..84L, 91L, 98L -> kidsClothes

        in 35L..44L -> kidsHats
        else -> kidsHats
    }



    /**
     * categoryForRange picks by number ranges, tried in order: 96 hits 94..97 and gives dresses,
     * while 90 or 0 matches no range and reaches else, giving kidsHats. This lookup instead
     * compares against the ids stored in the main category objects.
     */
    @JvmStatic
    fun findMainCategory(id: Long): CategoryItem {
        // Linear scan over the ten entries by mainCategoryId. Any id with no match falls back to
        // kidsHats, so from the result alone a caller cannot tell an unknown id from a real kids
        // hats id.
        return mainCategories.find { it.mainCategoryId == id } ?: kidsHats
    }

    /**
     * For every entry built here, the parent of the returned sub-category agrees with
     * categoryForRange of the same id. Each entry's number lies in the range that categoryForRange
     * maps to that entry's parent.
     */
    @JvmStatic
    fun findSubCategory(id: Long): SubCategory {
        // Scans subCategories in init order and returns the first entry whose subCategoryId equals
        // id. An id no entry is built with, such as 85, gives subCategory44, whose parent is
        // kidsHats.
        return subCategories.find { it.subCategoryId == id } ?: subCategory44
    }

    // Checks if an ID is the dresses, T-shirts or kids clothes category
    @JvmStatic
    fun isDefaultCategory(id: Long): Boolean {
        // Builds a three-element list on each call and checks membership, so it expects a main
        // category id. isEnabled instead passes its id through categoryForRange, so it reads the
        // id as a sub-category id.
        return id in listOf(dresses.mainCategoryId, tshirts.mainCategoryId, kidsClothes.mainCategoryId)
    }

    // Whether a category carries the fabric details (the upload's fabric sheet): the clothes categories, a choice where the code names none
    @JvmStatic
    fun isEnabled(id: Long): Boolean = categoryForRange(id).isPreset()

    // Helper to parse category ID from string
    @JvmStatic
    fun parseCategoryId(categoryStr: String?): Long? {
        // null and "" give null, and "12" gives 12L. Any other text goes straight to toLong, so "
        // 12" or "abc" throws NumberFormatException instead of returning null.
        return categoryStr?.takeIf { it.isNotEmpty() }?.toLong()
    }
}
