/*
 * Turns the shared log-on-scroll callback for a grid into a call to the fragment's observe,
 * passing the same start and end indices.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class SendLogScrollListener internal constructor(
	fragment: SChoiceSubFragment, manager: GridLayoutManager
) : SendLogOnScrollListener(manager) {
	private val fragment = fragment
	override fun onSendLogs(startIndex: Int, endIndex: Int) {
		fragment.observe(startIndex, endIndex)
	}
}
