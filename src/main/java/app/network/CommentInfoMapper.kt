/*
 * Builds the comment section model, taking the count from the product detail and the enabled flag
 * from FeatureToggle.
 */
package app.network

object CommentInfoMapper {
    fun map(detail: ProductDetail): CommentInfoUiModel {
        return CommentInfoUiModel(
            commentCount = detail.commentCount,
            enabled = FeatureToggle.isProductDetailEnabled()
        )
    }

}
