/*
 * Renders a claim-reason picker: for each group it shows a title and one radio button per reason,
 * and only under the reason equal to reason.selectedReason does it add a text area, a photo area
 * and a notice. The selection is not stored here. It arrives through reason and changes only when
 * the caller handles onGroupReasonSelected and passes a new value back. Text edits, photo adds and
 * photo removals likewise leave through callbacks. Groups are separated by a divider, with none
 * after the last one.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium05
import net.dravonix.designsystem.component.textArea
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut

/**
 * The default FocusRequester is built anew on each call that omits the argument, because it is not
 * remembered, so moving focus into the text area from outside needs a requester passed in.
 */
@Composable
fun ReasonSelectionItemsCompose(
    requester: FocusRequester = FocusRequester(),
    claimType: ClaimType = ClaimType.NONE,
    reason: Link2 = Link2(),
    groups: ImmutableList<ClaimGroup> = ClaimGroup.defaultGroups(),
    onGroupReasonSelected: (ClaimGroup, ClaimReason) -> Unit = { _, _ -> },
    onReasonTextChanged: (String) -> Unit = {},
    onAddPhotoClick: () -> Unit = {},
    onImageRemoveClick: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        VerticalSpacer(4.dp)
        // index is used only to decide whether a divider follows the group.
        groups.forEachIndexed { index, group ->
            DravonixText(
                text = stringResource(id = group.titleRes),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
            )
            VerticalSpacer(8.dp)
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {

                // Each label is looked up through labelRes(claimType), so the same reason can read
                // differently for each claim type.
                group.reasons.forEach { item ->

                    RadioButton(
                        text = stringResource(id = item.labelRes(claimType)),
                        selected = (item == reason.selectedReason),
                        onSelected = {
                            onGroupReasonSelected(group, item)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                            .padding(end = 10.dp)
                    )
                    // The extra block is drawn only under the reason equal to
                    // reason.selectedReason; when no item matches, each group shows only its radio
                    // buttons.
                    if (item == reason.selectedReason) {
                        // The text area sends every edit to onReasonTextChanged and, when it loses
                        // focus, sends reason.text once more; input is bounded by textLimit 30 and
                        // four lines.
                        VerticalSpacer(8.dp)
                        // 선택된 사유 아래에 입력창 보여주기

                        textArea(
                            text = reason.text,
                            onTextChange = onReasonTextChanged,
                            modifier = Modifier
                                .focusRequester(requester)
                                .onFocusedOut { onReasonTextChanged(reason.text) },
                            hint = stringResource(id = ResourceIds.StringIds.loc_claim_40),
                            maxLines = 4,
                            lineHeightMax = 4,
                            textLimit = 30,
                            enabled = true,
                        )

                        // With no images, a single full-width add button is shown; once at least
                        // one image exists, the three-slot row below replaces it.
                        if (reason.images.isEmpty()) {
                            btnOutlineMedium05(
                                text = stringResource(id = ResourceIds.StringIds.loc_claim_41),
                                onClick = onAddPhotoClick,
                                modifier = Modifier.fillMaxWidth(),
                                leadingIcon = R.drawable.ic_camera
                            )
                        } else {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // Slots past the end of the list become add tiles and images
                                // beyond the third are not drawn; for example, two images fill
                                // slots 0 and 1 and slot 2 shows the plus tile.
                                for (i in 0 until 3) { // 최대 이미지 그리드 개수 3개
                                    // getOrNull yields null for an index past the end, which sends
                                    // that slot to the run branch.
                                    reason.images.getOrNull(i)?.let { url ->
                                        // 기존 이미지 그대로 노출
                                        Box(contentAlignment = Alignment.TopStart) {
                                            // The image string is parsed as a Uri, and tapping a
                                            // thumbnail calls onAddPhotoClick just as the add tile
                                            // does.
                                            CommonComposeImage(
                                                url = Uri.parse(url),
                                                modifier = Modifier
                                                    .size(68.dp)
                                                    .aspectRatio(1f)
                                                    .clip(RoundedCornerShape(4.dp))
                                                    .clickable(onClick = onAddPhotoClick)
                                            )
                                            // The remove button passes the same string it was
                                            // drawn from, so the caller identifies which image to
                                            // drop by that string; it sits at the top end over the
                                            // 68 dp thumbnail.
                                            IconButton(
                                                onClick = { onImageRemoveClick(url) },
                                                modifier = Modifier
                                                    .align(Alignment.TopEnd)
                                                    .size(28.dp)
                                                    .clip(CircleShape)
                                            ) {
                                                CircleIconContent(24.dp)

                                            }
                                        }

                                    } ?: run {
                                        // clip comes before background so that the grey fill takes
                                        // the rounded corners.
                                        Box(
                                            modifier = Modifier
                                                .clip(RoundedCornerShape(4.dp))
                                                .background(color = DravonixColor.g20)
                                                .size(68.dp)
                                                .clickable(onClick = onAddPhotoClick),
                                            contentAlignment = Alignment.TopStart
                                        ) {
                                            Icon(
                                                id = R.drawable.ic_plus,
                                                size = 24.dp,
                                                modifier = Modifier.align(Alignment.Center),
                                                tint = DravonixColor.primary05
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        VerticalSpacer(8.dp)
                        // The notice is shown under the selected reason whether or not any photos
                        // were added.
                        Notice(
                            text = stringResource(id = ResourceIds.StringIds.loc_claim_14),
                            modifier = Modifier.fillMaxWidth(),
                            icon = ReasonItemsComposables.notice()
                        )
                    }
                }
            }
            // For three groups, indices 0 and 1 get a spacer, a divider and a spacer, and index 2
            // gets none.
            if (index != groups.lastIndex) {
                VerticalSpacer(16.dp)
                HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)
                VerticalSpacer(16.dp)
            }
        }
        // The trailing spacer is added once after all groups, so the last group ends with 16 dp of
        // space instead of a divider.
        VerticalSpacer(16.dp)
    }
}
