/*
 * Draws a skeleton placeholder with Jetpack Compose by hosting an Android view that
 * SkeletonViewFactory builds. The radius overload turns one corner radius into a remembered
 * four-element Dp array and calls the radii overload. The radii overload forwards to
 * SkeletonInternal with Float.NaN as the width fraction. SkeletonInternal converts the dp values
 * to pixels with the current Density, remembers a factory and hands it to AndroidView. Each
 * function follows the Compose restart-group protocol: it packs the change state of each parameter
 * into a dirty bitmask, may skip when nothing changed, resolves defaults, and registers an update
 * lambda so it can be recomposed on its own.
 */
package app.network;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.SkeletonView;

public final class SkeletonKt {
    /**
     * Parameters left out at the call site are flagged in defaults: 2 is modifier, 4 is duration,
     * 8 is base color, 16 is highlight color, 32 is height and 64 is interpolator; radius has no
     * default. The changed flags hold one 3-bit slot per parameter starting at bit 1, where 2
     * means same, 4 means different and 6 means static, and bit 0 forces execution.
     */
    public static final void Skeleton(float radius, Modifier modifier, long durationMillis, long baseColor, long highlightColor, float height, Interpolator interpolator, Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(19952982);
        int dirty;
        if ((changed & 6) == 0) {
            // Radius occupies slot 0 (mask 14). When the caller did not know its state, the
            // composer compares it with the last value and records 4 for different or 2 for same.
            dirty = changed | (composerStartRestartGroup.changed(radius) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (48), so on its own it never causes work.
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int durationDefault = defaults & 4;
        if (durationDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(durationMillis) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // A defaulted color is recorded as same (1024) here. Its real value is only known
            // after defaults are resolved, which is why this slot is cleared later.
            dirty |= ((defaults & 8) == 0 && composerStartRestartGroup.changed(baseColor)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) == 0 && composerStartRestartGroup.changed(highlightColor)) ? 16384 : 8192;
        }
        int heightDefault = defaults & 32;
        if (heightDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(height) ? 131072 : 65536;
        }
        Interpolator currentInterpolator = interpolator;
        if ((changed & 1572864) == 0) {
            dirty |= ((defaults & 64) == 0 && composerStartRestartGroup.changedInstance(interpolator)) ? 1048576 : 524288;
        }
        // Skipping is allowed only when bit 0 is clear and every slot has its low bit set, meaning
        // same or static. 599186 is the sum of the low bits 2, 16, 128, 1024, 8192, 65536 and
        // 524288. A single different parameter, such as radius recorded as 4, changes the masked
        // value and the body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the arguments come from the update lambda,
            // which already captured the resolved defaults. The defaults group is therefore
            // skipped, and only the slots of defaults computed inside composition are reset to
            // uncertain.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168, which clears both set bits of the base color slot.
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion_2;
                }
                if (durationDefault != 0) {
                    durationMillis = 1500L;
                }
                if ((defaults & 8) != 0) {
                    // The default colors come from Android color resources named by
                    // SkeletonView.Companion. The slot is reset to uncertain because the resolved
                    // color was never compared.
                    baseColor = ColorResources_androidKt.colorResource(SkeletonView.Companion.getColor(), composerStartRestartGroup, 6);
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    highlightColor = ColorResources_androidKt.colorResource(SkeletonView.Companion.getHighlightColor(), composerStartRestartGroup, 6);
                    dirty &= -57345;
                }
                if (heightDefault != 0) {
                    height = Dp.Companion.getUnspecified_D9Ej5fM();
                }
                if ((defaults & 64) != 0) {
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    // Composer.Empty marks the first composition at this slot. Remembering the
                    // interpolator keeps one instance across recompositions, so later instance
                    // comparisons see no change.
                    if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                        objRememberedValue = new AccelerateDecelerateInterpolator();
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    currentInterpolator = (Interpolator) objRememberedValue;
                    dirty &= -3670017;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(19952982, dirty, -1, "net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.Skeleton (Skeleton.kt:44)");
            }
            // The same radius is used for all four corners.
            boolean radiusChanged = (dirty & 14) == 4;
            // radiusChanged is true only when the radius slot holds 4 (different). The array is
            // rebuilt then or on first composition; otherwise the remembered array is reused and
            // keeps its identity for the changedInstance check in the radii overload.
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (radiusChanged || objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                Dp[] radii = {Dp.box_impl(radius), Dp.box_impl(radius), Dp.box_impl(radius), Dp.box_impl(radius)};
                composerStartRestartGroup.updateRememberedValue(radii);
                objRememberedValue2 = radii;
            }
            // The flags are remapped to the callee's parameter order. (dirty >> 3) & 14 moves the
            // modifier slot into slot 0, and the radii slot is left at 0 (uncertain) so the array
            // gets compared. The remaining slots keep their positions.
            Skeleton(currentModifier, (Dp[]) objRememberedValue2, durationMillis, baseColor, highlightColor, height, currentInterpolator, composerStartRestartGroup, ((dirty >> 3) & 14) | (dirty & 896) | (dirty & 7168) | (57344 & dirty) | (458752 & dirty) | (dirty & 3670016), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it.
        // Otherwise the lambda re-invokes this function with the resolved arguments and the
        // caller's original flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SkeletonUpdateLambda(radius, currentModifier, durationMillis, baseColor, highlightColor, height, currentInterpolator, changed, defaults));
        }
    }

    /**
     * Follows the same protocol, with modifier in slot 0 and radii in slot 1. The defaults bits
     * are 1 for modifier, 2 radii, 4 duration, 8 base color, 16 highlight color, 32 height and 64
     * interpolator.
     */
    public static final void Skeleton(Modifier modifier, Dp[] radii, long durationMillis, long baseColor, long highlightColor, float height, Interpolator interpolator, Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(425034223);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Modifier currentModifier = modifier;
        Dp[] currentRadii = radii;
        if ((changed & 48) == 0) {
            dirty |= ((defaults & 2) == 0 && composerStartRestartGroup.changedInstance(radii)) ? 32 : 16;
        }
        int durationDefault = defaults & 4;
        if (durationDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(durationMillis) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((defaults & 8) == 0 && composerStartRestartGroup.changed(baseColor)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) == 0 && composerStartRestartGroup.changed(highlightColor)) ? 16384 : 8192;
        }
        int heightDefault = defaults & 32;
        if (heightDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(height) ? 131072 : 65536;
        }
        Interpolator currentInterpolator = interpolator;
        if ((changed & 1572864) == 0) {
            dirty |= ((defaults & 64) == 0 && composerStartRestartGroup.changedInstance(interpolator)) ? 1048576 : 524288;
        }
        if (composerStartRestartGroup.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion_2;
                }
                if ((defaults & 2) != 0) {
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                        // Each default corner is 6 dp. The array is remembered, so later
                        // compositions get the same instance back.
                        Dp[] defaultRadii = {Dp.box_impl(Dp.constructor_impl(6.0F)), Dp.box_impl(Dp.constructor_impl(6.0F)), Dp.box_impl(Dp.constructor_impl(6.0F)), Dp.box_impl(Dp.constructor_impl(6.0F))};
                        composerStartRestartGroup.updateRememberedValue(defaultRadii);
                        objRememberedValue = defaultRadii;
                    }
                    currentRadii = (Dp[]) objRememberedValue;
                    dirty &= -113;
                }
                if (durationDefault != 0) {
                    durationMillis = 1500L;
                }
                if ((defaults & 8) != 0) {
                    baseColor = ColorResources_androidKt.colorResource(SkeletonView.Companion.getColor(), composerStartRestartGroup, 6);
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    highlightColor = ColorResources_androidKt.colorResource(SkeletonView.Companion.getHighlightColor(), composerStartRestartGroup, 6);
                    dirty &= -57345;
                }
                if (heightDefault != 0) {
                    height = Dp.Companion.getUnspecified_D9Ej5fM();
                }
                if ((defaults & 64) != 0) {
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                        objRememberedValue = new AccelerateDecelerateInterpolator();
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    currentInterpolator = (Interpolator) objRememberedValue;
                    dirty &= -3670017;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(425034223, dirty, -1, "net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.Skeleton (Skeleton.kt:116)");
            }
            // Float.NaN is passed as the width fraction with flag 1572864, which is the static
            // state of slot 6, and with defaults 0, so SkeletonInternal keeps NaN rather than its
            // 0.5 default. (dirty << 3) & 29360128 shifts the interpolator slot from 6 to 7 to
            // make room for it.
            SkeletonInternal(currentModifier, currentRadii, durationMillis, baseColor, highlightColor, height, Float.NaN, currentInterpolator, composerStartRestartGroup, (dirty & 14) | 1572864 | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (57344 & dirty) | (458752 & dirty) | ((dirty << 3) & 29360128), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SkeletonRadiiUpdateLambda(currentModifier, currentRadii, durationMillis, baseColor, highlightColor, height, currentInterpolator, changed, defaults));
        }
    }

    /**
     * The slots are modifier 0, radii 1, duration 2, base color 3, highlight color 4, height 5,
     * width fraction 6 and interpolator 7. The defaults bits follow the same order, from 1 to 128.
     */
    static final void SkeletonInternal(Modifier modifier, Dp[] radii, long durationMillis, long baseColor, long highlightColor, float height, float widthFraction, Interpolator interpolator, Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(683427388);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Modifier currentModifier = modifier;
        Dp[] currentRadii = radii;
        if ((changed & 48) == 0) {
            dirty |= ((defaults & 2) == 0 && composerStartRestartGroup.changedInstance(radii)) ? 32 : 16;
        }
        int durationDefault = defaults & 4;
        if (durationDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(durationMillis) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((defaults & 8) == 0 && composerStartRestartGroup.changed(baseColor)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) == 0 && composerStartRestartGroup.changed(highlightColor)) ? 16384 : 8192;
        }
        int heightDefault = defaults & 32;
        if (heightDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(height) ? 131072 : 65536;
        }
        int widthFractionDefault = defaults & 64;
        if (widthFractionDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(widthFraction) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= ((defaults & 128) == 0 && composerStartRestartGroup.changedInstance(interpolator)) ? 8388608 : 4194304;
        }
        Interpolator currentInterpolator;
        // 4793490 adds the interpolator's low bit, 4194304, to the seven-slot sum 599186. As in
        // the other overloads, any slot that is neither same nor static makes the body run.
        if (composerStartRestartGroup.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 128) != 0) {
                    // -29360129 is ~29360128, which clears the interpolator slot.
                    dirty &= -29360129;
                }
                currentInterpolator = interpolator;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion_2;
                }
                if ((defaults & 2) != 0) {
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                        Dp[] defaultRadii = {Dp.box_impl(Dp.constructor_impl(6.0F)), Dp.box_impl(Dp.constructor_impl(6.0F)), Dp.box_impl(Dp.constructor_impl(6.0F)), Dp.box_impl(Dp.constructor_impl(6.0F))};
                        composerStartRestartGroup.updateRememberedValue(defaultRadii);
                        objRememberedValue = defaultRadii;
                    }
                    currentRadii = (Dp[]) objRememberedValue;
                    dirty &= -113;
                }
                if (durationDefault != 0) {
                    durationMillis = 1500L;
                }
                if ((defaults & 8) != 0) {
                    baseColor = ColorResources_androidKt.colorResource(SkeletonView.Companion.getColor(), composerStartRestartGroup, 6);
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    highlightColor = ColorResources_androidKt.colorResource(SkeletonView.Companion.getHighlightColor(), composerStartRestartGroup, 6);
                    dirty &= -57345;
                }
                if (heightDefault != 0) {
                    height = Dp.Companion.getUnspecified_D9Ej5fM();
                }
                // Without an explicit value, the width fraction becomes 0.5.
                widthFraction = widthFractionDefault != 0 ? 0.5f : widthFraction;
                if ((defaults & 128) != 0) {
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                        objRememberedValue = new AccelerateDecelerateInterpolator();
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    currentInterpolator = (Interpolator) objRememberedValue;
                    dirty &= -29360129;
                } else {
                    currentInterpolator = interpolator;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(683427388, dirty, -1, "net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.SkeletonInternal (Skeleton.kt:189)");
            }
            // All four radii are required before any density conversion. For example, a
            // two-element array throws with the message "radii must have 4 items: given=2".
            if (currentRadii.length != 4) {
                throw new IllegalArgumentException(("radii must have 4 items: given=" + currentRadii.length).toString());
            }
            int[] cornerRadiiPx = new int[4];
            // LocalDensity supplies the dp-to-px scale, so each radius is rounded to whole pixels;
            // at density 2, 6 dp becomes 12 px.
            Density density = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            cornerRadiiPx[0] = density.roundToPx_0680j_4(currentRadii[0].unbox_impl());
            cornerRadiiPx[1] = density.roundToPx_0680j_4(currentRadii[1].unbox_impl());
            cornerRadiiPx[2] = density.roundToPx_0680j_4(currentRadii[2].unbox_impl());
            cornerRadiiPx[3] = density.roundToPx_0680j_4(currentRadii[3].unbox_impl());
            // An unspecified height is passed on as 0 px.
            int heightPx;
            // Dp.Unspecified is stored as NaN, so this test catches the default height.
            if (Float.isNaN(height)) {
                heightPx = 0;
            } else {
                heightPx = density.roundToPx_0680j_4(height);
            }
            // The view factory is rebuilt only when one of its inputs changed.
            boolean radiiChanged = composerStartRestartGroup.changedInstance(cornerRadiiPx);
            boolean durationChanged = (dirty & 896) == 256;
            // The composer is asked again only when the color slot is uncertain. XOR with 3072
            // maps the states 0, 1024, 2048 and 3072 to 3072, 2048, 1024 and 0, and only 3072
            // exceeds 2048. Otherwise the slot must read 2048 (different) to count as changed.
            boolean baseColorChanged = (((dirty & 7168) ^ 3072) > 2048 && composerStartRestartGroup.changed(baseColor)) || (dirty & 3072) == 2048;
            boolean highlightColorChanged = (((57344 & dirty) ^ 24576) > 16384 && composerStartRestartGroup.changed(highlightColor)) || (dirty & 24576) == 16384;
            boolean heightChanged = (458752 & dirty) == 131072;
            boolean heightPxChanged = composerStartRestartGroup.changed(heightPx);
            boolean widthFractionChanged = (3670016 & dirty) == 1048576;
            boolean interpolatorChanged = composerStartRestartGroup.changedInstance(currentInterpolator);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            // The factory keeps both the dp height and its pixel value, together with the corner
            // pixels, timing, colors, width fraction and interpolator. When none of these checks
            // fires, the remembered factory is handed to AndroidView again.
            if (baseColorChanged | (radiiChanged | durationChanged) | highlightColorChanged | heightChanged | heightPxChanged | widthFractionChanged | interpolatorChanged
                    || objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = new SkeletonViewFactory(cornerRadiiPx, durationMillis, baseColor, highlightColor, height, heightPx, widthFraction, currentInterpolator);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            // AndroidView receives the factory as its view constructor. (dirty << 3) & 112 moves
            // the modifier state into AndroidView's second slot, and defaults 4 leaves its third
            // argument, passed as null, to its own default.
            AndroidView_androidKt.AndroidView((Function1) objRememberedValue2, currentModifier, null, composerStartRestartGroup, (dirty << 3) & 112, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // When the body is skipped, the caller's interpolator is kept so the update lambda
            // still gets a value.
            currentInterpolator = interpolator;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The lambda captures widthFraction after resolution, so a restart reuses that value
            // instead of the raw argument.
            scopeUpdateScopeEndRestartGroup.updateScope(new SkeletonInternalUpdateLambda(currentModifier, currentRadii, durationMillis, baseColor, highlightColor, height, widthFraction, currentInterpolator, changed, defaults));
        }
    }
}
