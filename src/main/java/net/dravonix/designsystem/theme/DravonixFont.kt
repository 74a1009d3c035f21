package net.dravonix.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import net.dravonix.designsystem.util.tu
import net.dravonix.ssmarket.R

/**
 * The design system's text styles, named category, step, weight and size: b2r14 is body 2,
 * regular, 14; sb is semibold, b bold, m medium; h headline, sh subheadline, c caption.
 * Sizes are in tu, so they ignore the system font scale. The capitalised names are the same
 * styles under the spelling some callers use.
 */
object DravonixFont {
    val pretendard = FontFamily(
        Font(R.font.pretendard_regular, FontWeight.Normal),
        Font(R.font.pretendard_medium, FontWeight.Medium),
        Font(R.font.pretendard_semibold, FontWeight.SemiBold),
        Font(R.font.pretendard_bold, FontWeight.Bold),
    )

    @Composable
    private fun style(weight: FontWeight, size: Int) =
        TextStyle(fontFamily = pretendard, fontWeight = weight, fontSize = size.tu)

    val h1sb32: TextStyle @Composable get() = style(FontWeight.SemiBold, 32)
    val h2sb24: TextStyle @Composable get() = style(FontWeight.SemiBold, 24)
    val h3sb28: TextStyle @Composable get() = style(FontWeight.SemiBold, 28)
    val sh1sb20: TextStyle @Composable get() = style(FontWeight.SemiBold, 20)
    val sh1r20: TextStyle @Composable get() = style(FontWeight.Normal, 20)
    val sh2sb18: TextStyle @Composable get() = style(FontWeight.SemiBold, 18)
    val sh2r18: TextStyle @Composable get() = style(FontWeight.Normal, 18)
    val sh2b18: TextStyle @Composable get() = style(FontWeight.Bold, 18)
    val sh3sb16: TextStyle @Composable get() = style(FontWeight.SemiBold, 16)
    val sh3r16: TextStyle @Composable get() = style(FontWeight.Normal, 16)
    val b1sb15: TextStyle @Composable get() = style(FontWeight.SemiBold, 15)
    val b1r15: TextStyle @Composable get() = style(FontWeight.Normal, 15)
    val b2sb14: TextStyle @Composable get() = style(FontWeight.SemiBold, 14)
    val b2r14: TextStyle @Composable get() = style(FontWeight.Normal, 14)
    val b2b14: TextStyle @Composable get() = style(FontWeight.Bold, 14)
    val b3sb13: TextStyle @Composable get() = style(FontWeight.SemiBold, 13)
    val b3r13: TextStyle @Composable get() = style(FontWeight.Normal, 13)
    val b3sb12: TextStyle @Composable get() = style(FontWeight.SemiBold, 12)
    val b3r12: TextStyle @Composable get() = style(FontWeight.Normal, 12)
    val b4sb12: TextStyle @Composable get() = style(FontWeight.SemiBold, 12)
    val b4r12: TextStyle @Composable get() = style(FontWeight.Normal, 12)
    val b4b12: TextStyle @Composable get() = style(FontWeight.Bold, 12)
    val b4r11: TextStyle @Composable get() = style(FontWeight.Normal, 11)
    val b4r10: TextStyle @Composable get() = style(FontWeight.Normal, 10)
    val c1sb10: TextStyle @Composable get() = style(FontWeight.SemiBold, 10)
    val c1r10: TextStyle @Composable get() = style(FontWeight.Normal, 10)

    val H2sb24: TextStyle @Composable @JvmName("getH2sb24Style") get() = h2sb24
    val H3sb28: TextStyle @Composable @JvmName("getH3sb28Style") get() = h3sb28
    val Sh2sb18: TextStyle @Composable @JvmName("getSh2sb18Style") get() = sh2sb18
    val Sh2r18: TextStyle @Composable @JvmName("getSh2r18Style") get() = sh2r18
    val Sh3sb16: TextStyle @Composable @JvmName("getSh3sb16Style") get() = sh3sb16
    val Sh3r16: TextStyle @Composable @JvmName("getSh3r16Style") get() = sh3r16
    val B1sb15: TextStyle @Composable @JvmName("getB1sb15Style") get() = b1sb15
    val B1r15: TextStyle @Composable @JvmName("getB1r15Style") get() = b1r15
    val B2sb14: TextStyle @Composable @JvmName("getB2sb14Style") get() = b2sb14
    val B2r14: TextStyle @Composable @JvmName("getB2r14Style") get() = b2r14
    val B2b14: TextStyle @Composable @JvmName("getB2b14Style") get() = b2b14
    val B3sb13: TextStyle @Composable @JvmName("getB3sb13Style") get() = b3sb13
    val B3r13: TextStyle @Composable @JvmName("getB3r13Style") get() = b3r13
    val B4sb12: TextStyle @Composable @JvmName("getB4sb12Style") get() = b4sb12
    val B4r12: TextStyle @Composable @JvmName("getB4r12Style") get() = b4r12
    val B4b12: TextStyle @Composable @JvmName("getB4b12Style") get() = b4b12
    val C1sb10: TextStyle @Composable @JvmName("getC1sb10Style") get() = c1sb10
    val C1r10: TextStyle @Composable @JvmName("getC1r10Style") get() = c1r10
}

/** The emphasised form of a style: the same size in semibold, the weight the sb styles use. */
fun getBoldTextStyle(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.SemiBold)
