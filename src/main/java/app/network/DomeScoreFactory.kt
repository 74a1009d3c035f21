package app.network

/**
 * Makes the upload's scores: the starting score and the weight of each input for a category.
 * No file gives the weights: they are a guess that adds up to 100, with no points for the pattern,
 * which no upload input sets, and the same weights for every category.
 */
object DomeScoreFactory {
    private val WEIGHTS = DomeScore(
        category = 10, goodsImage = 15, pattern = 0, price = 10, color = 10, colorImage = 5, size = 10,
        detailSize = 5, mixture = 5, thick = 4, sheer = 4, stretch = 4, lining = 4, washInfo = 4, style = 5,
        description = 5,
    )

    /** The score to start from: the one given, else nothing filled. */
    @JvmStatic
    fun init(score: DomeScore?): DomeScore = score ?: DomeScore()

    /** What each input earns for goods of [node]'s category. */
    @JvmStatic
    fun createWeights(node: CategoryNode): DomeScore = WEIGHTS
}
