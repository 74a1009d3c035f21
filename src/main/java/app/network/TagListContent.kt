/*
 * Renders every tag of an immutable list as a small filled tag, and can be passed as a FlowRow's
 * content because it implements the FlowRow scope function type.
 */
package app.network

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.component.TagFilledSmall04

// Content of a FlowRow: selected tags use the 02 style, the others the 04 style
class TagListContent(private val itemList: ImmutableList<TagItem>) : @Composable FlowRowScope.() -> Unit {

    /**
     * The FlowRowScope receiver of the implemented function type arrives here as a parameter, and
     * the body never reads it.
     */
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // Tags are emitted in list order, so the row wraps them in that order.
        itemList.forEach {
            if (it.selected) {
                TagFilledSmall02(it.text)
            } else {
                TagFilledSmall04(it.text)
            }
        }
    }
}
