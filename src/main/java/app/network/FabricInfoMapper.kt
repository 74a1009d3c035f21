/*
 * Copies the four fiber values from detail.fabricInfo into a FabricInfoUiModel one to one, with no
 * scaling or checks.
 */
package app.network

object FabricInfoMapper {
    fun map(detail: ProductDetail): FabricInfoUiModel {
        return FabricInfoUiModel(
            cotton = detail.fabricInfo.cotton,
            polyester = detail.fabricInfo.polyester,
            nylon = detail.fabricInfo.nylon,
            spandex = detail.fabricInfo.spandex
        )
    }


}
