/*
 * Fluent builder that collects a context and client options and creates a WidgetModuleImpl from
 * them. Each setter returns this builder so calls chain, and calling a setter again replaces the
 * earlier value. build requires both values to be set.
 */
package app.network;

import android.content.Context;

public final class WidgetModuleBuilder implements WidgetModuleBuilderApi {
    private Context context;
    private PlacesClientOptions options;

    private WidgetModuleBuilder() {
        throw null;
    }

    public WidgetModuleBuilder(byte b) {
    }

    @Override
    public final WidgetModuleBuilderApi setContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public final WidgetModuleBuilderApi setOptions(PlacesClientOptions options) {
        this.options = options;
        return this;
    }

    @Override
    public final OpeningHoursState build() {
        Context context = this.context;
        if (context == null) {
            // A missing value raises IllegalStateException naming the class, for example
            // "android.content.Context must be set"; the context is checked first.
            throw new IllegalStateException(String.valueOf(Context.class.getCanonicalName()).concat(" must be set"));
        }
        PlacesClientOptions options = this.options;
        if (options == null) {
            throw new IllegalStateException(String.valueOf(PlacesClientOptions.class.getCanonicalName()).concat(" must be set"));
        }
        return new WidgetModuleImpl(context, options);
    }
}
