package app.network

/** A category of the market's category tree ("ssmCategories" of the home answer): its code and name. */
class CategoryNode(
    @bAp("code") val code: Long = 0L,
    @bAp("name") val name: String = "",
)
