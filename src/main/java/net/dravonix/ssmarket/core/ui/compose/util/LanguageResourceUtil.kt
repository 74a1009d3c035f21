package net.dravonix.ssmarket.core.ui.compose.util

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** Picks the resource for the app's current language: Korean, English, Japanese, Simplified or Traditional Chinese. */
@Composable
private fun idByLanguage(idKr: Int, idEn: Int, idJp: Int, idCn: Int, idCnHant: Int): Int {
    val locale = LocalConfiguration.current.locales[0]
    return when (locale.language) {
        "ko" -> idKr
        "ja" -> idJp
        "zh" -> if (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO")) idCnHant else idCn
        else -> idEn
    }
}

/** Painter of the drawable made for the current language. */
@Composable
fun painterResourceByLanguage(
    @DrawableRes idKr: Int,
    @DrawableRes idEn: Int,
    @DrawableRes idJp: Int,
    @DrawableRes idCn: Int,
    @DrawableRes idCnHant: Int,
): Painter = painterResource(idByLanguage(idKr, idEn, idJp, idCn, idCnHant))

/** Lottie composition of the raw animation made for the current language. */
@Composable
fun rememberLottieCompositionByLanguage(
    @RawRes idKr: Int,
    @RawRes idEn: Int,
    @RawRes idJp: Int,
    @RawRes idCn: Int,
    @RawRes idCnHant: Int,
): LottieCompositionResult =
    rememberLottieComposition(LottieCompositionSpec.RawRes(idByLanguage(idKr, idEn, idJp, idCn, idCnHant)))
