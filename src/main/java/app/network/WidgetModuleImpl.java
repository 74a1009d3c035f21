/*
 * Creates the widget's collaborators from one context and one set of client options. The
 * constructor sets up three providers: photo resources, a context provider and a client provider
 * that builds on the context provider. getEventSink, getConnectionCallback and getImageLoader
 * create new objects on every call, and the first two also build a new SessionInfo4 from the
 * application context and the stored options each time.
 */
package app.network;

import android.content.Context;

final class WidgetModuleImpl implements OpeningHoursState {
    private final Context context;
    private final PlacesClientOptions options;
    private aOD placesApi;
    private aOD contextProvider;
    private aOD clientProvider;

    WidgetModuleImpl(Context context, PlacesClientOptions options) {
        this.context = context;
        this.options = options;
        PlacesApi placesApiFactory = PlacesApiDefaults.INSTANCE;
        this.placesApi = new aOF(placesApiFactory);
        // The null check follows the field assignments but comes before the context provider is
        // built, so a null context fails construction with NullPointerException.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.contextProvider = new aOE(context);
        ClientProvider clientFactory = new ClientProvider(this.contextProvider);
        this.clientProvider = new aOC(clientFactory);
    }

    /**
     * Builds session info from the application context and the stored options, and requires a
     * non-empty package name in the result.
     */
    private SessionInfo4 createSessionInfo() {
        Context context = this.context.getApplicationContext();
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        SessionInfo4Builder eb = SessionInfo4.newBuilder(context);
        eb.setOptions(this.options);
        SessionInfo4 result = eb.build();
        bwm.asInterface(!result.getPackageName().isEmpty(), "Package name must not be empty.");
        return result;
    }

    @Override
    public final WidgetEventSink getEventSink() {
        aOD clientProvider = this.clientProvider;
        // A client is created from the stored context on every call and paired with the service
        // stub that clientProvider supplies.
        zR client = WidgetPresenter.createClient(this.context);
        if (client == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        WidgetPresenter repository = new WidgetPresenter(client, (ServiceStub) clientProvider.asBinder());
        return new WidgetEventReporter(repository, createSessionInfo());
    }

    @Override
    public final ConnectionCallback getConnectionCallback() {
        Context applicationContext = this.context.getApplicationContext();
        if (applicationContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The application context is checked for null before use, and a new session info is passed
        // along with it.
        return LocaleOverride.create(applicationContext, createSessionInfo());
    }

    @Override
    public final PhotoResource getPhotoResource() {
        // The photo resource comes from the placesApi provider set up in the constructor.
        return (PhotoResource) this.placesApi.asBinder();
    }

    @Override
    public final GlideImageLoader getImageLoader() {
        Context applicationContext = this.context.getApplicationContext();
        if (applicationContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The loader gets the application context rather than the stored context, so it does not
        // hold on to the context passed in.
        return new GlideImageLoader(applicationContext);
    }
}
