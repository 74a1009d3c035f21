package app.network

import net.dravonix.designsystem.R

/**
 * The seller screens' icons that the premium home setting sections name (StatSectionCompose's
 * selection marks, IntroductionSectionCompose's clear button). Guess: the design system's icons of
 * the same look.
 */
object DomeDrawables {
    val ic_checkcircleno1_filled_24_pink60_ver01 = R.drawable.ic_checkcircle_no1_filled
    val ic_checkcircleno2_filled_24_pink60_ver01 = R.drawable.ic_checkcircle_no2_filled
    val ic_checkcircleno3_filled_24_pink60_ver01 = R.drawable.ic_checkcircle_no3_filled
    val ic_checkcircle_filled_24_gray30_ver01 = R.drawable.ic_checkcircle_filled
    val ic_refresh_16_gray70_ver01 = R.drawable.ic_refresh_1
}
