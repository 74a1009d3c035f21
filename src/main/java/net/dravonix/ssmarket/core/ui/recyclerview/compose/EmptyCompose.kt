/*
 * Maps an integer type to the state, title, body and button label of a design-system ErrorCase and
 * renders it. EmptyCompose asks four private lookups for these values, each keyed on the same
 * type. It then picks one of four ErrorCase call shapes, depending on which strings came back
 * non-empty. The text lookups read string resources, so they are composable and can only run
 * during composition. Unlisted types fall through to empty strings and NOTICE.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import app.network.ResourceIds2

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

/**
 * 타입별 ErrorCase UI 컴포넌트 Composable
 *
 * @param type 빈 화면 타입 값
 * @param text 999 타입에서 표시할 문구 (비어 있으면 기본 문구 사용)
 * @param modifier ErrorCase에 적용할 Modifier
 * @param onClick 버튼 클릭 이벤트 핸들러
 */
@Composable
fun EmptyCompose(
    type: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The type alone decides every value; text affects only the content lookup, and only for type
    // 999, so every other type ignores it.
    val state = getState(type)
    val title = getTitle(type)
    val content = getContent(type, text)
    val buttonText = getButtonText(type)
    // The full layout needs all three strings. With the current tables, only types 109 and 141
    // have a title, content and button entry, provided those resources are non-empty.
    if (title.isNotEmpty() && content.isNotEmpty() && buttonText.isNotEmpty()) {
        ErrorCase(
            title = title,
            description = content,
            buttonText = buttonText,
            modifier = modifier,
            state = state,
            onClick = onClick,
        )
    } else if (title.isNotEmpty() && content.isNotEmpty()) {
        // Title and body without a button: types 142, 140, 124 and 119 land here. onClick is not
        // passed, so the caller's handler goes unused for these types.
        ErrorCase(
            title = title,
            description = content,
            modifier = modifier,
            state = state,
        )
    } else if (content.isNotEmpty() && buttonText.isNotEmpty()) {
        // No title but a button: the body moves into the title slot and the description is
        // blanked. For example, type 1 has content loc_text_712 and button loc_text_2407 but no
        // title, so it renders here with REFRESH state.
        ErrorCase(
            title = content,
            description = "",
            buttonText = buttonText,
            modifier = modifier,
            state = state,
            onClick = onClick,
        )
    } else {
        // Everything else shows only the body, as the title, with no button. This includes any
        // type that has a title but empty content, where the title is dropped. An unlisted type
        // reaches here with an empty string.
        ErrorCase(
            title = content,
            modifier = modifier,
            state = state,
        )
    }
}

/**
 * It reads no resources, but it is marked composable, so like its siblings it can only be called
 * from composition.
 */
@Composable
private fun getState(type: Int): ErrorCaseState {
    // Only type 1 gets REFRESH; every other value, including unlisted ones, gets NOTICE.
    return if (type == 1) {
        ErrorCaseState.REFRESH
    } else {
        ErrorCaseState.NOTICE
    }
}

@Composable
private fun getTitle(type: Int): String {
    // Only six types carry a title, and 140 and 141 share the same resource. An empty result is
    // what keeps EmptyCompose out of the two title branches.
    return when (type) {
        142 -> stringResource(ResourceIds2.StringIds.loc_text_1426)
        140 -> stringResource(ResourceIds2.StringIds.loc_sinsanglens_18)
        141 -> stringResource(ResourceIds2.StringIds.loc_sinsanglens_18)
        109 -> stringResource(ResourceIds2.StringIds.loc_text_2734)
        124 -> stringResource(ResourceIds2.StringIds.loc_text_2427)
        119 -> stringResource(ResourceIds2.StringIds.loc_text_2539)
        else -> ""
    }
}

@Composable
private fun getContent(type: Int, text: String): String {
    // A body is one resource, two resources joined by a newline, or an inline literal. Some types
    // reuse the same pair, such as 9 and 222, or 101 and 139. Branch order does not matter because
    // every key is distinct.
    return when (type) {
        1 -> stringResource(ResourceIds2.StringIds.loc_text_712)
        2 -> stringResource(ResourceIds2.StringIds.loc_text_1898)
        3 -> stringResource(ResourceIds2.StringIds.loc_text_711)
        6 -> stringResource(ResourceIds2.StringIds.loc_text_462)
        7 -> "${stringResource(ResourceIds2.StringIds.loc_text_690)}\n${stringResource(ResourceIds2.StringIds.loc_text_2738)}"
        8 -> "${stringResource(ResourceIds2.StringIds.loc_text_2739)}\n${stringResource(ResourceIds2.StringIds.loc_text_3063)}"
        9 -> "${stringResource(ResourceIds2.StringIds.loc_text_378)}\n${stringResource(ResourceIds2.StringIds.loc_text_3308)}"
        10 -> "등록된 문구가 없습니다."
        11 -> stringResource(ResourceIds2.StringIds.loc_text_1464)
        12 -> stringResource(ResourceIds2.StringIds.loc_text_816)
        101 -> "${stringResource(ResourceIds2.StringIds.loc_text_378)}\n${stringResource(ResourceIds2.StringIds.loc_text_379)}"
        103 -> "${stringResource(ResourceIds2.StringIds.loc_text_2399)}\n${stringResource(ResourceIds2.StringIds.loc_text_827)}"
        104 -> "${stringResource(ResourceIds2.StringIds.loc_text_573)}\n${stringResource(ResourceIds2.StringIds.loc_newdome_8)}"
        105 -> "${stringResource(ResourceIds2.StringIds.loc_text_1658)}\n${stringResource(ResourceIds2.StringIds.loc_newdome_8)}"
        106 -> "${stringResource(ResourceIds2.StringIds.loc_text_457)}\n${stringResource(ResourceIds2.StringIds.loc_text_1427)}"
        107 -> "${stringResource(ResourceIds2.StringIds.loc_text_1067)}\n${stringResource(ResourceIds2.StringIds.loc_text_1682)}"
        108 -> "${stringResource(ResourceIds2.StringIds.loc_text_2539)}\n${stringResource(ResourceIds2.StringIds.loc_text_828)}"
        109 -> stringResource(ResourceIds2.StringIds.loc_text_829)
        110 ->  stringResource(ResourceIds2.StringIds.loc_retailmembership_148)
        113 -> "${stringResource(ResourceIds2.StringIds.loc_text_586)}\n${stringResource(ResourceIds2.StringIds.loc_text_584)}"
        114 -> "${stringResource(ResourceIds2.StringIds.loc_text_2805)}\n${stringResource(ResourceIds2.StringIds.loc_text_1730)}"
        119 -> stringResource(ResourceIds2.StringIds.loc_text_2797)
        218 -> "사진이 없습니다."
        219 -> "관심 거래처 매장이 없습니다.\n하트를 눌러 관심 거래처 매장을 추가하세요."
        220 -> "계정 정보 연동을 위한 약관에 동의하시면\n주문닷컴의 주문을 신상마켓에서 볼 수 있어요."
        222 -> "${stringResource(ResourceIds2.StringIds.loc_text_378)}\n${stringResource(ResourceIds2.StringIds.loc_text_3308)}"
        124 -> stringResource(ResourceIds2.StringIds.loc_text_263)
        126 -> "${stringResource(ResourceIds2.StringIds.loc_text_1787)}\n${stringResource(ResourceIds2.StringIds.loc_text_1826)}"
        127 -> stringResource(ResourceIds2.StringIds.loc_text_378)
        // 128 and 129 combine an inline first line with a shared resource as the second line.
        128 -> "적립 예정인 신상캐시가 없습니다.\n${stringResource(ResourceIds2.StringIds.loc_text_1826)}"
        129 -> "최근 3개월간 적립된 신상캐시가 없습니다.\n${stringResource(ResourceIds2.StringIds.loc_text_1826)}"
        132 -> stringResource(ResourceIds2.StringIds.loc_text_2831)
        133, 134 -> "삭제된 주문입니다."
        136 -> stringResource(ResourceIds2.StringIds.loc_text_783)
        137 -> stringResource(ResourceIds2.StringIds.loc_text_1990)
        138 -> stringResource(ResourceIds2.StringIds.loc_text_782)
        139 -> "${stringResource(ResourceIds2.StringIds.loc_text_378)}\n${stringResource(ResourceIds2.StringIds.loc_text_379)}"
        140 -> stringResource(ResourceIds2.StringIds.loc_sinsanglens_19)
        141 -> stringResource(ResourceIds2.StringIds.loc_sinsanglens_19)
        142 -> stringResource(ResourceIds2.StringIds.loc_text_3352)
        201 -> "${stringResource(ResourceIds2.StringIds.loc_text_1912)}\n${stringResource(ResourceIds2.StringIds.loc_text_2547)}"
        202 -> "우리매장 TOP30이 없습니다.\n${stringResource(ResourceIds2.StringIds.loc_text_2136)}"
        203 -> "주문내역이 없습니다.\n주문내역은 6개월 까지만 조회 가능합니다."
        204 -> "주문내역이 없습니다.\n주문내역은 12개월 까지만 조회 가능합니다."
        206 -> "거래처 매장이 없습니다.\n거래처를 승인하고 관리하여\n우리매장만의 거래처를 늘려보세요."
        207 -> "승인요청 중인 거래처 매장이 없습니다.\n거래처를 승인하고 관리하여\n우리매장만의 거래처를 늘려보세요."
        208 -> "거래내역이 없습니다.\n거래내역은 1년까지만 조회 가능합니다."
        209 -> "신상배송 매입전잔 내역이 없습니다.\n신상배송 매입전잔 내역을 관리해보세요."
        210 -> "신상배송 단가차액 추가입금 내역이 없습니다.\n신상배송 단가차액 추가입금 내역을 관리해보세요."
        212 -> "등록된 직원이 없습니다.\n직원을 등록해 매장을 관리해보세요."
        213 -> "우리매장 공지사항이 없습니다.\n공지사항을 등록하여 소매 거래처에 소식을 알려보세요."
        // 전달된 문구가 비어 있으면 기본 문구 사용
        999 -> text.ifEmpty { stringResource(ResourceIds2.StringIds.loc_text_1898) }
        else -> ""
    }
}

@Composable
private fun getButtonText(type: Int): String {
    // A non-empty label is the only way a type gets a button and onClick. 103, 108 and 114 share
    // one label, as do 104, 105 and 139.
    return when (type) {
        1 -> stringResource(ResourceIds2.StringIds.loc_text_2407)
        139 -> stringResource(ResourceIds2.StringIds.loc_newdome_4)
        141 -> stringResource(ResourceIds2.StringIds.loc_sinsanglens_20)
        109 -> stringResource(ResourceIds2.StringIds.loc_zzim_2)
        114 -> stringResource(ResourceIds2.StringIds.loc_text_1386)
        220 -> "계정 정보 연동 약관 동의"
        103 -> stringResource(ResourceIds2.StringIds.loc_text_1386)
        104 -> stringResource(ResourceIds2.StringIds.loc_newdome_4)
        105 -> stringResource(ResourceIds2.StringIds.loc_newdome_4)
        108 -> stringResource(ResourceIds2.StringIds.loc_text_1386)
        201 -> "알림/방해금지모드 설정"
        202 -> "추천상품 자동등록"
        else -> ""
    }
}

/**
 * Renders type 1, which takes the no-title-with-button branch; the custom text is not shown
 * because only type 999 reads it.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    EmptyCompose(
        type = 1,
        text = "custom message",
        onClick = {},
    )
}
