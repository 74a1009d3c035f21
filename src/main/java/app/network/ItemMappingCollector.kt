/*
 * Converts each upstream list of pattern items into a list of BytesWrapper by sending every item
 * through Dispatcher.dispatch, and forwards null lists as null.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.designsystem.component.`TagSmallKt$$ExternalSyntheticLambda15`

class ItemMappingCollector<T>(private val downstream: FlowCollector<List<BytesWrapper>?>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = (value as List<FilterData.Detail.PatternItem>?)?.map {
                // Three keys are drawn in this order before the call, and a fourth is drawn while
                // the arguments are evaluated. They are passed as second, first, fourth, third,
                // not in the order they were drawn.
                val first = `TagSmallKt$$ExternalSyntheticLambda15`.nextKey()
                val second = `TagSmallKt$$ExternalSyntheticLambda15`.nextKey()
                val third = `TagSmallKt$$ExternalSyntheticLambda15`.nextKey()
                // Each item is converted through the dispatcher with freshly generated keys
                Dispatcher.dispatch(
                    arrayOf<Any?>(it), second, first, 1123139526,
                    `TagSmallKt$$ExternalSyntheticLambda15`.nextKey(), third, -1123139524
                ) as BytesWrapper
            }
            // An empty upstream list emits an empty list.
            downstream.emit(result)
        }
    }
