/*
 * Adapts intParamLambda to Function1, passing the Int straight through.
 */
package net.dravonix.designsystem.component

import kotlin.jvm.functions.Function1

class BottomSheetLambda42 : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? = intParamLambda(it)
}
