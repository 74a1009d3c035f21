/*
 * Builds the description section model from the detail's description, with the enable flag read
 * from FeatureToggle on each call.
 */
package app.network

object DescriptionInfoMapper {
    fun map(detail: ProductDetail): DescriptionData {
        return DescriptionData(
            description = detail.description,
            enable = FeatureToggle.isProductDetailEnabled()
        )
    }

}
