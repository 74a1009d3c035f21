/*
 * Chainable builder contract: set the context and client options, then build the module's
 * OpeningHoursState.
 */
package app.network;

import android.content.Context;

public interface WidgetModuleBuilderApi {
    WidgetModuleBuilderApi setContext(Context context);

    WidgetModuleBuilderApi setOptions(PlacesClientOptions placesClientOptions);

    OpeningHoursState build();
}
