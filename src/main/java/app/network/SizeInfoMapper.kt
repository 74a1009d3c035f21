/*
 * Maps each size option of a product detail to a named group of name and value rows, formatting
 * values as text.
 */
package app.network

import java.text.DecimalFormat

object SizeInfoMapper {
    fun map(detail: ProductDetail): SizeInfoUiModel {
        return SizeInfoUiModel(
            groups = detail.sizeOptions.map { sizeOption ->
                val decimalFormat = DecimalFormat("0.##")
                // Values go through the "0.##" pattern: 40.0 gives "40" and 1.257 gives "1.26".
                // The decimal separator follows the default locale. Zero or negative values become
                // an empty string.
                SizeGroupUiModel(
                    name = sizeOption.name,
                    options = sizeOption.details.map { detailSize ->
                        SizeOptionUiModel(
                            name = detailSize.name,
                            value = if (detailSize.value > 0.0) decimalFormat.format(detailSize.value) else ""
                        )
                    })
            }
        )
    }
}
