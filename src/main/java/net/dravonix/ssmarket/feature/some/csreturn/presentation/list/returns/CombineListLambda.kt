/*
 * Suspend merger that converts an untyped list with ListConverter and returns the parameters'
 * withItems result built from it.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns

import app.network.ListConverter
import app.network.ReturnListParams

internal class CombineListLambda : suspend (ReturnListParams, List<*>) -> ReturnListParams {
    override suspend fun invoke(params: ReturnListParams, list: List<*>): ReturnListParams {
        return params.withItems(
            ListConverter.convert(list),
        )
    }
}
