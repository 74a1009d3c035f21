/*
 * UI model pairing a social-media user id with its service type, where each type may carry a
 * drawable resource id for its logo.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.uimodel

import resources.AppResources
data class SocialMediaAccountModel(
    val type: Type,
    val userid: String
) {
    /**
     * NONE has a null logo, so anything drawing the icon must handle a missing resource.
     */
    enum class Type(val logo: Int? = null) {
        KAKAOTALK(AppResources.Drawables.img_snslogo_kakaotalk_32_ver01),
        WECHAT(AppResources.Drawables.img_snslogo_wechat_32_ver01),
        INSTAGRAM(AppResources.Drawables.img_snslogo_instagram_32_ver01),
        LINE(AppResources.Drawables.img_snslogo_line_32_ver01),
        NONE(null)
    }
}
