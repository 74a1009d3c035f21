package net.dravonix.designsystem.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The design system's colour tokens (the same names as R.color in this package).
 * g05..g100 run from the lightest to the darkest gray; b* and w* are black and white at the
 * given percent of opacity; primary04 is the plain background white.
 * The getters keep the JVM names that the compiled-form Java callers use; the capitalised names
 * are the same tokens under the spelling some callers use.
 */
object DravonixColor {
    @get:JvmName("getPrimary01_0d7_KjU") val primary01 = Color(0xFF322CDD)
    @get:JvmName("getPrimary02_0d7_KjU") val primary02 = Color(0xFF5B56E4)
    @get:JvmName("getPrimary03_0d7_KjU") val primary03 = Color(0xFFF0EEFF)
    @get:JvmName("getPrimary04_0d7_KjU") val primary04 = Color(0xFFFFFFFF)
    @get:JvmName("getPrimary05_0d7_KjU") val primary05 = Color(0xFF111111)
    @get:JvmName("getPrimary06_0d7_KjU") val primary06 = Color(0xFF8482FD)
    @get:JvmName("getPrimary07_0d7_KjU") val primary07 = Color(0xFFE0DEFF)

    @get:JvmName("getSecondary01_0d7_KjU") val secondary01 = Color(0xFFF03E3E)
    @get:JvmName("getSecondary02_0d7_KjU") val secondary02 = Color(0xFFFF8787)
    @get:JvmName("getSecondary03_0d7_KjU") val secondary03 = Color(0xFFFFF0F0)
    @get:JvmName("getSecondary04_0d7_KjU") val secondary04 = Color(0xFF225CFF)
    @get:JvmName("getSecondary05_0d7_KjU") val secondary05 = Color(0xFF6587FF)
    @get:JvmName("getSecondary06_0d7_KjU") val secondary06 = Color(0xFFEDF2FF)

    @get:JvmName("getG05_0d7_KjU") val g05 = Color(0xFFF8F8F8)
    @get:JvmName("getG10_0d7_KjU") val g10 = Color(0xFFF2F2F2)
    @get:JvmName("getG20_0d7_KjU") val g20 = Color(0xFFE5E5E5)
    @get:JvmName("getG30_0d7_KjU") val g30 = Color(0xFFD6D6D6)
    @get:JvmName("getG40_0d7_KjU") val g40 = Color(0xFFBDBDBD)
    @get:JvmName("getG50_0d7_KjU") val g50 = Color(0xFFA3A3A3)
    @get:JvmName("getG60_0d7_KjU") val g60 = Color(0xFF8A8A8A)
    @get:JvmName("getG70_0d7_KjU") val g70 = Color(0xFF707070)
    @get:JvmName("getG80_0d7_KjU") val g80 = Color(0xFF4D4D4D)
    @get:JvmName("getG100_0d7_KjU") val g100 = Color(0xFF1A1A1A)

    @get:JvmName("getB2_0d7_KjU") val b2 = Color(0x05000000)
    @get:JvmName("getB5_0d7_KjU") val b5 = Color(0x0D000000)
    @get:JvmName("getB10_0d7_KjU") val b10 = Color(0x1A000000)
    @get:JvmName("getB20_0d7_KjU") val b20 = Color(0x33000000)
    @get:JvmName("getB30_0d7_KjU") val b30 = Color(0x4D000000)
    @get:JvmName("getB40_0d7_KjU") val b40 = Color(0x66000000)
    @get:JvmName("getB50_0d7_KjU") val b50 = Color(0x80000000)
    @get:JvmName("getB60_0d7_KjU") val b60 = Color(0x99000000)
    @get:JvmName("getB70_0d7_KjU") val b70 = Color(0xB3000000)

    @get:JvmName("getW5_0d7_KjU") val w5 = Color(0x0DFFFFFF)
    @get:JvmName("getW10_0d7_KjU") val w10 = Color(0x1AFFFFFF)
    @get:JvmName("getW15_0d7_KjU") val w15 = Color(0x26FFFFFF)
    @get:JvmName("getW20_0d7_KjU") val w20 = Color(0x33FFFFFF)
    @get:JvmName("getW30_0d7_KjU") val w30 = Color(0x4DFFFFFF)
    @get:JvmName("getW40_0d7_KjU") val w40 = Color(0x66FFFFFF)
    @get:JvmName("getW50_0d7_KjU") val w50 = Color(0x80FFFFFF)
    @get:JvmName("getW70_0d7_KjU") val w70 = Color(0xB3FFFFFF)
    @get:JvmName("getW90_0d7_KjU") val w90 = Color(0xE6FFFFFF)

    @get:JvmName("getMbs01_0d7_KjU") val mbs01 = Color(0xFF8C4DFF)
    @get:JvmName("getMbs02_0d7_KjU") val mbs02 = Color(0xFFF3ECFF)

    @get:JvmName("getError_0d7_KjU") val error = Color(0xFFF03E3E)
    @get:JvmName("getSuccess_0d7_KjU") val success = Color(0xFF2FB344)
    @get:JvmName("getWarning_0d7_KjU") val warning = Color(0xFFFF8A00)
    @get:JvmName("getLinkAndInfo_0d7_KjU") val linkAndInfo = Color(0xFF2F6BFF)
    @get:JvmName("getRipple_0d7_KjU") val ripple = Color(0xFF000000)
    @get:JvmName("getTransparent_0d7_KjU") val transparent = Color(0x00000000)

    /** The brand gradient: primary01 into pink, left to right. */
    val gradient: Brush get() = Brush.horizontalGradient(listOf(primary01, Color(0xFFFE1EA4)))
    /** The same two colours corner to corner, for borders. */
    val gradient02: Brush get() = Brush.linearGradient(listOf(primary01, Color(0xFFFE1EA4)))

    val Primary01 get() = primary01
    val Primary02 get() = primary02
    val Primary03 get() = primary03
    val Primary04 get() = primary04
    val Primary05 get() = primary05
    val Secondary01 get() = secondary01
    val G05 get() = g05
    val G10 get() = g10
    val G20 get() = g20
    val G30 get() = g30
    val G40 get() = g40
    val G50 get() = g50
    val G60 get() = g60
    val G70 get() = g70
    val G80 get() = g80
    val G100 get() = g100
    val B5 get() = b5
    val B40 get() = b40
    val B50 get() = b50
    val B70 get() = b70
    val W30 get() = w30
    val W70 get() = w70
    val W90 get() = w90
    val Mbs01 get() = mbs01
    val Transparent get() = transparent
    @get:JvmName("getGradientBrush") val Gradient get() = gradient
}
