/*
 * Adapts the fragment's static composeLambda$lambda$0 to an untyped two-argument function, passing
 * the stored fragment and changed value on every call.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import androidx.compose.runtime.Composer

class FilterBottomSheetFragmentV2ExternalSyntheticLambda3(
    @JvmField val fragment: FilterBottomSheetFragmentV2,
    @JvmField val changed: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, flags: Any?): Any? {
        // composer must be a Composer and flags an Int, or the casts throw.
        return FilterBottomSheetFragmentV2.`composeLambda$lambda$0`(fragment, changed, composer as Composer, (flags as Int))
    }
}
