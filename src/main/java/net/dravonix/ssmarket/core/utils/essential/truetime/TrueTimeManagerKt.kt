/*
 * Top-level shortcuts over TrueTimeManager: now returns its current Date, and today returns that
 * Date after setDateByTimeZero.
 */
@file:JvmName("TrueTimeManagerKt")

package net.dravonix.ssmarket.core.utils.essential.trueTime

import java.util.Date
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.core.utils.essential.common.setDateByTimeZero

fun now(): Date { return TrueTimeManager.now() }

fun today(): Date = TrueTimeManager.now().apply { setDateByTimeZero() }
