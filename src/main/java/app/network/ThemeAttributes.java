/*
 * Holds groups of theme attribute IDs for colors, text appearances, spacing, border widths, corner
 * radii and attribution colors, and checks one group of a given theme against the default theme.
 * attributesDiffer wraps the same context in the default theme and in the given theme, resolves
 * each attribute of the group in both and stops at the first difference. The order within each
 * array decides which attribute is compared first.
 */
package app.network;

import net.dravonix.ssmarket.R;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ThemeAttributes {
    private static final int defaultTheme = R.style.PlacesMaterialTheme;
    static final int[] colorAttributes = {R.attr.placesColorSurface, R.attr.placesColorOutlineDecorative, R.attr.placesColorPrimary, R.attr.placesColorOnSurface, R.attr.placesColorOnSurfaceVariant, R.attr.placesColorSecondaryContainer, R.attr.placesColorOnSecondaryContainer, R.attr.placesColorNeutralContainer, R.attr.placesColorOnNeutralContainer, R.attr.placesColorOnNeutralContainerVariant, R.attr.placesColorPositiveContainer, R.attr.placesColorOnPositiveContainer, R.attr.placesColorPositive, R.attr.placesColorNegative, R.attr.placesColorInfo, R.attr.placesColorButtonBorder, R.attr.placesColorButtonPrimaryBorder, R.attr.placesColorPrimaryContainer, R.attr.placesColorOnPrimaryContainer, R.attr.placesColorStarRating, R.attr.placesColorDisabledSurface};
    static final int[] textAppearanceAttributes = {R.attr.placesTextAppearanceBodySmall, R.attr.placesTextAppearanceBodyMedium, R.attr.placesTextAppearanceLabelMedium, R.attr.placesTextAppearanceLabelLarge, R.attr.placesTextAppearanceHeadlineMedium, R.attr.placesTextAppearanceDisplaySmall, R.attr.placesTextAppearanceTitleSmall, R.attr.placesTextAppearanceTitleMedium, R.attr.placesTextAppearanceTitleLarge};
    static final int[] spacingAttributes = {R.attr.placesSpacingExtraSmall, R.attr.placesSpacingSmall, R.attr.placesSpacingMedium, R.attr.placesSpacingLarge, R.attr.placesSpacingExtraLarge, R.attr.placesSpacingTwoExtraLarge};
    static final int[] borderWidthAttributes = {R.attr.placesBorderWidth, R.attr.placesBorderWidthButton, R.attr.placesBorderWidthButtonPrimary};
    static final int[] cornerRadiusAttributes = {R.attr.placesCornerRadius, R.attr.placesCornerRadiusButton, R.attr.placesCornerRadiusButtonPrimary, R.attr.placesCornerRadiusThumbnail, R.attr.placesCornerRadiusCollageOuter, R.attr.placesCornerRadiusCard, R.attr.placesCornerRadiusDialog};
    static final int[] attributionColorAttributes = {R.attr.placesColorAttributionLightTheme, R.attr.placesColorAttributionDarkTheme};

    // True when the theme resolves one of the attributes to a value other than the default theme's;
    // false as soon as an attribute cannot be resolved in the theme.
    static final boolean attributesDiffer(Context context, int i, int[] attributes) {
        // A theme compared with itself can only match, so the default theme is answered at once
        // without resolving anything.
        if (i == defaultTheme) {
            return false;
        }
        ContextThemeWrapper base = new ContextThemeWrapper(context, defaultTheme);
        ContextThemeWrapper wrapped = new ContextThemeWrapper(context, i);
        // Both TypedValue objects are reused for every attribute; each resolveAttribute call
        // overwrites their fields.
        TypedValue baseValue = new TypedValue();
        TypedValue wrappedValue = new TypedValue();
        for (int attr : attributes) {
            base.getTheme().resolveAttribute(attr, baseValue, true);
            // A single attribute the given theme cannot resolve ends the whole check with false,
            // even when a later attribute would differ.
            if (!wrapped.getTheme().resolveAttribute(attr, wrappedValue, true)) {
                return false;
            }
            // Only the packed data field is compared, such as a color's ARGB int; for example, if
            // placesColorSurface matches in both themes but placesColorOutlineDecorative does not,
            // the loop returns true on the second attribute.
            if (baseValue.data != wrappedValue.data) {
                return true;
            }
        }
        // Reaching here means every attribute resolved in the given theme and matched the default,
        // or the array was empty.
        return false;
    }
}
