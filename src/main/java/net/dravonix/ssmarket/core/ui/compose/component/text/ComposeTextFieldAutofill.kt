/*
 * Attaches Android autofill to the modified element. It builds one AutofillNode from the given
 * types and callback and registers it with the autofill tree. It keeps the node's window bounds
 * current and asks the autofill service to fill the node while the element holds focus.
 */
package net.dravonix.ssmarket.core.ui.compose.component.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: ((String) -> Unit),
): Modifier = composed {
    val autofill = LocalAutofill.current

    val autofillNode = AutofillNode(
        autofillTypes = autofillTypes,
        onFill = onFill
    )

    LocalAutofillTree.current += autofillNode

    this
        .onGloballyPositioned {
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged {
            if (it.isFocused) {
                // LocalAutofill may be null, and in that case neither the request nor the cancel
                // below runs.
                autofill?.requestAutofillForNode(autofillNode)
            } else {
                autofill?.cancelAutofillForNode(autofillNode)
            }
        }
}
