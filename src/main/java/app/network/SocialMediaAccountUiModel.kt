/*
 * Pairs a social media type with a user id for display. Each type carries a display name and an
 * optional logo drawable.
 */
package app.network

import androidx.annotation.DrawableRes
import resources.AppResources.Drawables

data class SocialMediaAccountUiModel(
    val type: SocialMediaType,
    val userid: String
) {
    enum class SocialMediaType(
        val displayName: String,
        @DrawableRes val logo: Int? = null
    ) {
        KAKAOTALK("카카오톡", Drawables.img_snslogo_kakaotalk_32_ver01),
        WECHAT("위챗", Drawables.img_snslogo_wechat_32_ver01),
        INSTAGRAM("인스타그램", Drawables.img_snslogo_instagram_32_ver01),
        LINE("라인", Drawables.img_snslogo_line_32_ver01),
        /**
         * NONE passes no logo, so its logo is null.
         */
        NONE("")
    }
}
