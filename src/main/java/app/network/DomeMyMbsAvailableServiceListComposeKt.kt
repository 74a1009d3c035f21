/*
 * Renders a titled list of membership services. The first five services always appear. Any further
 * ones sit in an animated section, and a toggle button below it flips a saved flag that shows or
 * collapses that section. Each service becomes a fixed-height rounded card whose background,
 * overlay and trailing content are chosen from its status, new flag, description and navigation
 * flags. Taps on a card are forwarded to the caller's onServiceClick.
 */
package app.network

import resources.AppResources

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnTextMedium05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
internal fun DomeMyMbsAvailableServiceListCompose(
    items: ImmutableList<MyMbsUiState.Success.Service>,
    onServiceClick: (MyMbsUiState.Success.Service) -> Unit,
) {
    // Kept across recomposition and recreation by rememberSaveable. It starts false, which leaves
    // the extra services visible on first display.
    val isAvailableServiceExpand = rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.g05)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = "사용 가능한 멤버십 기능/혜택",
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100,
        )
        VerticalSpacer(16.dp)

        // The first five services are always shown
        items.subList(0, minOf(5, items.size)).forEach { service ->
            ServiceCard(service) { onServiceClick(service) }
            VerticalSpacer(12.dp)
        }

        // The section is shown while the flag is false and hidden once it is true. It grows from
        // and shrinks toward the top, so the cards above it stay in place.
        AnimatedVisibility(
            visible = isAvailableServiceExpand.value.not(),
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            Column {
                // minOf keeps both sublists in range. With 3 items the first list is 0 until 3 and
                // this one is 3 until 3, which is empty. With 8 items this one holds indices 5 to
                // 7.
                items.subList(minOf(5, items.size), items.size).forEach { service ->
                    ServiceCard(service) { onServiceClick(service) }
                    VerticalSpacer(12.dp)
                }
            }
        }

        // The toggle appears only when there is a sixth service; with five or fewer, the animated
        // section is empty anyway.
        if (items.size > 5) {
            VerticalSpacer(4.dp)
            // The label and trailing icon both follow the flag, and each click inverts it, which
            // drives the AnimatedVisibility above.
            btnTextMedium05(
                text = if (isAvailableServiceExpand.value) "멤버십 서비스 열기" else "멤버십 서비스 접기",
                onClick = { isAvailableServiceExpand.value = !isAvailableServiceExpand.value },
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = if (isAvailableServiceExpand.value) {
                    FeatureResources.Drawables.ic_arrow_open_16
                } else {
                    FeatureResources.Drawables.ic_arrow_close_16
                },
            )
        }
    }
}

@Composable
private fun ServiceCard(
    service: MyMbsUiState.Success.Service,
    onClick: () -> Unit,
) {
    // True only for a new, active service with no description. Such cards get the shader layer
    // instead of a flat background, and their content row is inset.
    val terminateShader = (
        service.isNewService &&
            service.statusType == MyMbsUiState.Success.Service.ServiceStatus.ACTIVE &&
            service.description == null
        )

    val cardShape = RoundedCornerShape(10.dp)
    // Children stack in call order (shader, content, tooltip, then the inactive overlay), so later
    // layers paint over earlier ones. The clip applies the rounded shape to all of them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(63.dp)
            .clip(cardShape)
            .then(
                if (terminateShader.not()) {
                    // Inactive cards stay transparent; every other status gets the primary04 fill.
                    when (service.statusType) {
                        MyMbsUiState.Success.Service.ServiceStatus.INACTIVE -> Modifier.background(DravonixColor.transparent)
                        else -> Modifier.background(DravonixColor.primary04)
                    }
                } else {
                    Modifier
                },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        if (terminateShader) {
            AvailableServiceEndShader()
        }
        ServiceCardContent(service, onClick, terminateShader)

        // The tooltip and the trailing guide row never appear together, because ServiceCardContent
        // draws the guide row only when description is null.
        if (service.description != null) {
            Tooltip(service.description, Modifier.fillMaxSize())
        }

        // Drawn last so the translucent w50 layer covers the whole card, including its content,
        // for inactive services.
        if (service.statusType == MyMbsUiState.Success.Service.ServiceStatus.INACTIVE) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.w50),
            )
        }
    }
}

@Composable
private fun ServiceCardContent(
    service: MyMbsUiState.Success.Service,
    onClick: () -> Unit,
    terminateShader: Boolean,
) {
    // Padding applied after rippleClickable lies inside the clickable area, so the ripple covers
    // the whole padded row. Clicks are enabled only when either navigation flag is set, and the
    // narrower 16dp end padding pairs with the arrow icon.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (terminateShader) {
                    // Insets the clickable area by 1dp, so the ripple and content sit inside the
                    // card edge over the shader.
                    Modifier.padding(1.dp)
                } else {
                    Modifier
                },
            )
            .rippleClickable(
                enabled = service.canNavigateToService || service.canNavigateToExternalService,
                onClick = onClick,
            )
            .padding(
                start = 20.dp,
                end = if (service.canNavigateToService) 16.dp else 20.dp,
            ),
    ) {
        Image(
            imageModel = service.logo,
            modifier = Modifier.size(28.dp),
            contentDescription = "${service.name} 버튼",
            contentScale = ContentScale.Crop,
        )
        HorizontalSpacer(8.dp)
        // weight(1f) gives the name the width left over after the logo, spacers and trailing row.
        // Long names wrap to two lines instead of pushing the trailing row off the card.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.weight(1f),
        ) {
            DravonixText(
                text = service.name,
                style = DravonixFont.sh3sb16,
                maxLines = 2,
                color = DravonixColor.g100,
            )
            if (service.isNewService) {
                Icon(R.drawable.ic_new_m, 16.dp)
            }
        }
        HorizontalSpacer(20.dp)
        if (service.description == null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                DravonixText(
                    text = service.guideMessage,
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100,
                )
                if (service.couponCount != null) {
                    HorizontalSpacer(4.dp)
                    DravonixText(
                        text = service.couponCount,
                        style = DravonixFont.b2r14,
                        color = DravonixColor.primary01,
                    )
                }
                // In-app navigation takes precedence. When both flags are true only the arrow
                // shows, and the info icon appears only for services that navigate externally
                // alone.
                if (service.canNavigateToService) {
                    HorizontalSpacer(4.dp)
                    Icon(AppResources.Drawables.ic_arrow_right_16_ver01, 16.dp, tint = DravonixColor.g50)
                } else if (service.canNavigateToExternalService) {
                    HorizontalSpacer(4.dp)
                    Icon(R.drawable.ic_info, 16.dp, tint = DravonixColor.g60)
                }
            }
        }
    }
}
