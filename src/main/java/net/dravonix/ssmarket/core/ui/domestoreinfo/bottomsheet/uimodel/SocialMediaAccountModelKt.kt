/*
 * Converts a network Filter2 record into SocialMediaAccountModel, mapping its SNS type code to an
 * enum and copying the user id unchanged.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.uimodel

import app.network.Filter2

fun Filter2.toUiModel(): SocialMediaAccountModel {
    // Matching is exact and case-sensitive: "INSTA" gives INSTAGRAM, while "insta", "INSTAGRAM" or
    // any other code falls back to NONE.
    val type = when(snsType()) {
        "KAKAO" -> SocialMediaAccountModel.Type.KAKAOTALK
        "WECHAT" -> SocialMediaAccountModel.Type.WECHAT
        "INSTA" -> SocialMediaAccountModel.Type.INSTAGRAM
        "LINE" -> SocialMediaAccountModel.Type.LINE
        else -> SocialMediaAccountModel.Type.NONE
    }

    return SocialMediaAccountModel(
        type = type,
        userid = userId()
    )
}
