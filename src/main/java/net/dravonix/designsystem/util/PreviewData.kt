/*
 * Produces random placeholder text and random integers.
 */
package net.dravonix.designsystem.util

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

fun getRandomText(wordCount: Int = 20) = LoremIpsum(wordCount).values.joinToString()

/**
 * Both bounds are inclusive; a min above max throws.
 */
fun getRandomNumber(min: Int = 0, max: Int = Int.MAX_VALUE) = (min..max).random()
