/*
 * Holds two prebuilt content lambdas that draw the fixed label Common Button with the B1sb15 font
 * and g100 color; each is wrapped by ww.IconCompatParcelizer under its own integer key and built
 * once, when the object is first used.
 */
package net.dravonix.ssmarket.core.ui.compose.component.button

import net.dravonix.designsystem.component.DravonixText_gEtkOrQ
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import x.jH
import x.sF
import x.ww

/**
 * Needed because the result of ww.IconCompatParcelizer is cast to Function3 with generic types the
 * runtime cannot check.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletons {
    internal val lambda_1: Function3<jH, sF, Int, Unit> =
        ww.IconCompatParcelizer(1449623348, false, { _: jH, composer: sF, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x51) == 16 && composer.MediaSessionCompatToken()) {
                composer.r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM()
            } else {
                DravonixText_gEtkOrQ(
                    "Common Button", DravonixFont.getB1sb15(composer, DravonixFont.`$stable`), null,
                    DravonixColor.g100_0d7_KjU, 0, 0, null, composer, 6, 116
                )
            }
        }) as Function3<jH, sF, Int, Unit>

    /**
     * Same body as lambda_1; only the integer key passed in differs (152046109 versus 1449623348).
     */
    internal val lambda_2: Function3<jH, sF, Int, Unit> =
        ww.IconCompatParcelizer(152046109, false, { _: jH, composer: sF, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x51) == 16 && composer.MediaSessionCompatToken()) {
                composer.r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM()
            } else {
                DravonixText_gEtkOrQ(
                    "Common Button", DravonixFont.getB1sb15(composer, DravonixFont.`$stable`), null,
                    DravonixColor.g100_0d7_KjU, 0, 0, null, composer, 6, 116
                )
            }
        }) as Function3<jH, sF, Int, Unit>
}
