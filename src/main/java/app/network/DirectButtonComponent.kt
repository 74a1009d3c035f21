package app.network

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.btnOutlineBgSemiMedium05

@Composable
fun DirectButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
    @DrawableRes drawableRes: Int,
) {
    // Thin wrapper over the design-system outline button: the label, then the icon after it.
    btnOutlineBgSemiMedium05(text = label, onClick = onClick, modifier = modifier, trailingIcon = drawableRes)
}

/** The same button under the name and parameter names the coordination rows use. */
@Composable
fun DirectButtonComponent(
    onClick: () -> Unit,
    txt: String,
    @DrawableRes imgRes: Int,
    modifier: Modifier = Modifier,
) = DirectButton(modifier = modifier, label = txt, onClick = onClick, drawableRes = imgRes)
