/*
 * Captures a type, click and dismiss callbacks and an index, then passes them in that order,
 * followed by both invoke arguments, to bottomLambda14.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType
import x.Hg

class SomeSinsangPlusBottomContentLambda14(
    val type: SplusBottomType,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val index: Int,
) : Function2<Hg, Int, Unit> {
    override operator fun invoke(composer: Hg, changed: Int) = bottomLambda14(type, onClick, onDismiss, index, composer, changed)
}
