/*
 * Builds the Intent that opens AutocompleteActivity with autocomplete options taken from a Place2.
 * IntentFactory turns the place into a builder once, at construction. Each createIntent call
 * copies the theme's primary and dark primary colors into that builder when they resolve, then
 * stores the built options under a fixed extra key.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

@Deprecated
public final class AutocompleteIntents {

    @Deprecated
    public static final class IntentFactory {
        private final PlaceBuilder2 options;

        public final Intent createIntent(Context context) {
            try {
                Intent intent = new Intent(context, AutocompleteActivity.class);
                // This is the stored builder, not a copy, so colors set by one call remain for
                // later calls even if a later theme lacks them.
                PlaceBuilder2 placeBuilder = this.options;
                // Take the primary colors from the caller's theme, when it defines them.
                Resources.Theme theme = context.getTheme();
                TypedValue typedValue = new TypedValue();
                // Passing true resolves references, so typedValue.data holds the final color value
                // rather than a reference to another resource.
                if (theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)) {
                    placeBuilder.setPrimaryColor(typedValue.data);
                }
                TypedValue typedValue2 = new TypedValue();
                if (theme.resolveAttribute(android.R.attr.colorPrimaryDark, typedValue2, true)) {
                    placeBuilder.setPrimaryDarkColor(typedValue2.data);
                }
                intent.putExtra("places/AutocompleteOptions", placeBuilder.build());
                return intent;
            } catch (Error | RuntimeException e) {
                // Any Error or RuntimeException is reported and then rethrown, so callers still
                // see the original failure.
                ErrorReporter3.report(e);
                throw e;
            }
        }

        public IntentFactory(Place2 place2) {
            this.options = place2.toBuilder();
        }
    }
}
