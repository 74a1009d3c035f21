/*
 * Draws a membership header card: a background image chosen by plan status and type, with a column
 * of content drawn over it. DomeMyMbsHeaderCompose is the only public entry point. It passes the
 * same PlanInfo to the private composables Top, MainText, SubText and UsagePeriodGraph. Each of
 * these branches on planInfo.status, and sometimes on the plan type, to pick its text or style, or
 * to decide whether to show at all. The onClick callback only reaches TopButton. Every date is
 * shown through formatDate with the pattern yyyy-MM-dd, Locale.US and the Asia/Seoul zone.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import java.util.Locale
import java.util.TimeZone

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.tu
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.linearprogressbar.LinearProgressBar

/**
 * Renders the header for one PlanInfo. The caller's modifier applies only to the outer Box, so
 * sizing from outside wraps both the background image and the content column.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun DomeMyMbsHeaderCompose(
    planInfo: MyMbsUiState.Success.PlanInfo,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Box children draw in order, so the Column declared after the Image paints on top of it and
    // the image acts as a background.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // The branch order matters: TERMINATED is checked before plan type. A terminated PREMIUM
        // plan therefore gets img_bg_mbs_default, not the premium image. Any plan type other than
        // PREMIUM or TRIAL falls to the basic image.
        Image(
            painter = when {
                planInfo.status == MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATED -> {
                    painterResource(id = DrawableIds.img_bg_mbs_default)
                }

                planInfo.plan.planType == MyMbsUiState.Success.Plan.PlanType.PREMIUM -> {
                    painterResource(id = DrawableIds.img_bg_mbs_premium)
                }

                planInfo.plan.planType == MyMbsUiState.Success.Plan.PlanType.TRIAL -> {
                    painterResource(id = DrawableIds.img_bg_mbs_trial)
                }

                else -> {
                    painterResource(id = DrawableIds.img_bg_mbs_basic)
                }
            },
            modifier = Modifier.align(Alignment.TopEnd),
            contentDescription = null
        )
        // The column has a fixed height of 271dp for active statuses and 160dp for TERMINATED. The
        // shorter height matches the terminated layout, which has no usage graph.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    if (planInfo.status !=
                        MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATED
                    ) {
                        271.dp
                    } else {
                        160.dp
                    }
                )
                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Top(planInfo, onClick)
            VerticalSpacer(height = 8.dp)
            MainText(planInfo)
            VerticalSpacer(height = 8.dp)

            // 추가된 플랜이 있는 경우에는 SubText를 표시하지 않음
            if (!planInfo.hasAdditionalPlan()) {
                SubText(planInfo)
            }

            // A TERMINATED plan shows no graph. Every other status gets a weight(1f) spacer, which
            // uses up the leftover height of the fixed-height column and pushes UsagePeriodGraph
            // down to the bottom padding.
            when (planInfo.status) {
                MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATED -> {}

                else -> {
                    Spacer(modifier = Modifier.weight(1f))
                    UsagePeriodGraph(planInfo)
                }
            }
        }
    }
}

/**
 * Places the plan badge at the left edge and the action button at the right edge (SpaceBetween).
 * For ADDITIONAL_SCHEDULED the button is left out and only the badge shows.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun Top(planInfo: MyMbsUiState.Success.PlanInfo, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        PlanBadge(
            planInfo.plan.planType.displayName,
            planInfo.badgeColor()
        )
        when (planInfo.status) {
            MyMbsUiState.Success.PlanInfo.PlanStatus.ADDITIONAL_SCHEDULED -> {}
            else -> TopButton(planInfo, onClick)
        }
    }
}

/**
 * Draws a pill badge. The icon is tinted with the same color as the label, so both follow
 * planInfo.badgeColor().
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun PlanBadge(displayName: String, color: Color) {
    Row(
        modifier = Modifier
            .height(24.dp)
            .background(DravonixColor.primary04, RoundedCornerShape(13.dp))
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_mbs_filled),
            colorFilter = ColorFilter.tint(color),
            contentDescription = "멤버십 뱃지"
        )
        HorizontalSpacer(width = 4.dp)
        DravonixText(text = displayName, style = DravonixFont.b4sb12, color = color)
    }
}

/**
 * Builds the rounded action button. Clipping comes before background and rippleClickable so the
 * fill and the ripple both follow the rounded shape. Padding comes after the click modifier, so
 * the padded area is also clickable.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun TopButton(planInfo: MyMbsUiState.Success.PlanInfo, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(46.dp))
            .background(DravonixColor.b40)
            .rippleClickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        DravonixText(
            text = when (planInfo.status) {
                MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATION_SCHEDULED -> "혜택 유지하기"
                MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATED -> "다시 혜택 받기"
                else -> "플랜 변경하기"
            },
            style = DravonixFont.b3sb13, color = DravonixColor.primary04
        )
    }
}

/**
 * Shows a two-line greeting: the user's name on the first line, then a status-dependent line.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun MainText(planInfo: MyMbsUiState.Success.PlanInfo) {
    val userName = planInfo.userName
    // The first matching branch wins. TERMINATED beats everything. A TRIAL plan gets the trial
    // text unless it is TERMINATION_SCHEDULED, in which case it falls to the next branch. A TRIAL
    // plan with PLAN_CHANGE_SCHEDULED still shows the trial text, because the trial check comes
    // first.
    val mainText = when {
        planInfo.status == MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATED -> "멤버십 해지 완료"
        planInfo
            .plan
            .planType == MyMbsUiState.Success.Plan.PlanType.TRIAL &&
            planInfo.status != MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATION_SCHEDULED -> {
            "신상멤버십 무료 체험중"
        }

        planInfo.status == MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATION_SCHEDULED -> {
            "신상멤버십 해지 예약완료"
        }

        planInfo.status == MyMbsUiState.Success.PlanInfo.PlanStatus.PLAN_CHANGE_SCHEDULED -> {
            "플랜 변경 예약완료"
        }

        else -> "신상멤버십과 함께 하신지"
    }
    DravonixText(
        text = "$userName 사장님,\n$mainText",
        style = DravonixFont.sh1sb20, color = DravonixColor.primary04
    )
}

/**
 * Shows either a large day counter or a smaller date notice, depending on status. The caller hides
 * this entirely when hasAdditionalPlan() is true.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun SubText(planInfo: MyMbsUiState.Success.PlanInfo) {
    // NORMAL and ADDITIONAL_SCHEDULED show only the day count, so they use h1sb32 enlarged to
    // 40/50 tu. Every other status uses the smaller b2sb14.
    val subTextStyle = when (planInfo.status) {
        MyMbsUiState.Success.PlanInfo.PlanStatus.NORMAL,
        MyMbsUiState.Success.PlanInfo.PlanStatus.ADDITIONAL_SCHEDULED -> {
            DravonixFont.h1sb32.copy(fontSize = 40.tu, lineHeight = 50.tu)
        }

        else -> {
            DravonixFont.b2sb14
        }
    }

    val subTextStr = when (planInfo.status) {
        // For a scheduled termination, the text combines changeDate with the current plan's
        // display name.
        MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATION_SCHEDULED -> {
            val displayName = planInfo.plan.planType.displayName
            "${
                formatDate(
                    planInfo.changeDate.time,
                    "yyyy-MM-dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            }부터\n$displayName 플랜 혜택이 종료됩니다."
        }

        // For TERMINATED the date comes from lastUsageDate, which must be non-null here because it
        // is force-unwrapped.
        MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATED -> {
            "${
                formatDate(
                    planInfo.lastUsageDate!!.time,
                    "yyyy-MM-dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            }까지 멤버십 이용 기록이 저장됩니다."
        }

        // For a scheduled plan change, the text combines changeDate with the next plan's display
        // name rather than the current one.
        MyMbsUiState.Success.PlanInfo.PlanStatus.PLAN_CHANGE_SCHEDULED -> {
            "${
                formatDate(
                    planInfo.changeDate.time,
                    "yyyy-MM-dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            }부터\n${planInfo.nextPlan?.planType?.displayName} 플랜 혜택이 시작됩니다."
        }

        else -> {
            "${planInfo.dayCount}일째"
        }
    }

    DravonixText(text = subTextStr, style = subTextStyle, color = DravonixColor.primary04)
}

/**
 * Draws the usage block from top to bottom: a label row with a remaining-days bubble, a progress
 * bar, then the start and end dates.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun UsagePeriodGraph(planInfo: MyMbsUiState.Success.PlanInfo) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The label is aligned to the row's bottom, so it lines up with the lower edge of the
        // bubble column on the right. The bubble column is taller because it holds the bubble plus
        // the tail image.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            DravonixText(
                text = "이용기간",
                style = DravonixFont.b3sb13,
                color = DravonixColor.primary04,
                modifier = Modifier.align(Alignment.Bottom)
            )
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The bubble has a square bottom-end corner, where the tail image below it is
                // aligned to the End.
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 4.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 4.dp
                            )
                        )
                        .background(DravonixColor.g100)
                        .padding(horizontal = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    DravonixText(
                        buildAnnotatedString {
                            withStyle(DravonixFont.b4sb12.toSpanStyle()) {
                                append("${planInfo.remainingDays}일 ")
                            }
                            append("남았어요")
                        },
                        style = DravonixFont.b4r12,
                        color = DravonixColor.primary04
                    )
                }

                Image(
                    modifier = Modifier.align(Alignment.End),
                    painter = painterResource(id = DrawableIds.img_mbs_remian_days_tooltip_tail),
                    contentDescription = null
                )
            }
        }
        VerticalSpacer(height = 10.dp)
        LinearProgressBar(
            progress = remember(planInfo.connectedDate, planInfo.usedDate, planInfo.expiryDate) {
                // Progress is the share of days used out of the whole plan span, e.g. 10 used of
                // 30 gives 0.33. The remember keys are connectedDate, usedDate and expiryDate, so
                // a change to any of them recomputes the fraction. When connectedDate equals
                // expiryDate the divisor is zero and the float result is NaN or infinite.
                daysUntil(planInfo.connectedDate, planInfo.usedDate)
                    .toFloat() /
                    daysUntil(planInfo.connectedDate, planInfo.expiryDate)
            },
            progressColor = DravonixColor.primary04,
            modifier = Modifier
                .height(10.dp)
                .fillMaxWidth(),
            backgroundColor = DravonixColor.w20
        )
        VerticalSpacer(height = 8.dp)

        // The start and expiry dates sit under the two ends of the progress bar, matching the span
        // that the bar's fraction is measured over.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            DravonixText(
                text = formatDate(
                    planInfo.connectedDate.time,
                    "yyyy-MM-dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                ),
                style = DravonixFont.b3r13,
                color = DravonixColor.primary04
            )
            DravonixText(
                text = formatDate(
                    planInfo.expiryDate.time,
                    "yyyy-MM-dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                ),
                style = DravonixFont.b3r13,
                color = DravonixColor.primary04
            )
        }
    }
}
