/*
 * Builds the object graph behind ComponentApi from a context, clock and session info. The
 * constructor creates long-lived Provider fields once, most wrapped in DoubleCheck, each built
 * from providers created before it; connectionCallback() then assembles a fresh Presenter on every
 * call, drawing on those providers and creating new helpers, authenticators and app-context
 * providers each time. Whenever it needs the application context it calls getApplicationContext()
 * again and throws NullPointerException if that returns null.
 */
package app.network;

import android.content.Context;

final class ServiceComponent implements ComponentApi {
  /**
   * Set from the builder and read by connectionCallback() and the create helpers.
   */
  private final Clock3 clock;
  private final Context context;
  private final SessionInfo4 sessionInfo;

  /**
   * Providers are assigned only in the constructor and shared by every connectionCallback() call;
   * contextHolder, repository, keyedFactory, callbackFactory, setFactory, setProvider and
   * readModuleHolder are kept without a DoubleCheck wrapper.
   */
  private Provider contextHolder;
  private Provider appContextModule;
  private Provider repository;
  private Provider apiClient;
  private Provider storage;
  private Provider sessionFactory;
  private Provider pairedFactory;
  private Provider compositeFactory;
  private Provider clockModule;
  private Provider schedulerModule;
  private Provider loggerFactory;
  private Provider threadModule;
  private Provider factoryHolder;
  private Provider listConverterFactory;
  private Provider keyedFactory;
  private Provider backendChannelFactory;
  private Provider composedFactory;
  private Provider callbackFactory;
  private Provider setFactory;
  private Provider setProvider;
  private Provider readModule;
  private Provider readModuleHolder;
  private Provider apiKeyCredentialsProvider;

  ServiceComponent(Context applicationContext, Clock3 clock, SessionInfo4 sessionInfo) {
    this.clock = clock;
    this.context = applicationContext;
    this.sessionInfo = sessionInfo;
    // The throw aborts construction even though fields were already assigned; clock and session
    // info are not checked here, while ComponentBuilder2.build() rejects each of the three when
    // null.
    if (applicationContext == null) {
      throw new NullPointerException("instance cannot be null");
    }
    // Order matters: each provider is passed fields set before it, such as storage into the
    // session, paired, composite and logger factories, so moving a line above its inputs would
    // hand those factories null.
    ContextHolder contextHolder1 = new ContextHolder(applicationContext);
    this.contextHolder = contextHolder1;
    AppContextModule appContextModule1 = new AppContextModule(contextHolder1);
    this.appContextModule = new DoubleCheck(appContextModule1);
    Repository repo = RepositoryModule.repository;
    this.repository = new RepositoryFactory(repo);
    ApiClient apiClient1 = ApiClientModule.apiClient;
    this.apiClient = new DoubleCheck(apiClient1);
    StorageModule storageModule1 = StorageModuleHolder.storageModule;
    this.storage = new DoubleCheck(storageModule1);
    ReflectiveSessionFactory sessionFactory = new ReflectiveSessionFactory(this.storage);
    this.sessionFactory = new DoubleCheck(sessionFactory);
    PairedFactory pairedFactory1 = new PairedFactory(this.storage, this.sessionFactory);
    this.pairedFactory = new DoubleCheck(pairedFactory1);
    CompositeFactory compositeFactory = new CompositeFactory(this.storage, this.sessionFactory);
    this.compositeFactory = new DoubleCheck(compositeFactory);
    ClockModule clockModule1 = ClockModuleHolder.clockModule;
    this.clockModule = new DoubleCheck(clockModule1);
    SchedulerModule schedulerModule1 = SchedulerModuleHolder.schedulerModule;
    this.schedulerModule = new DoubleCheck(schedulerModule1);
    LoggerFactory loggerFactory = new LoggerFactory(this.storage);
    this.loggerFactory = new DoubleCheck(loggerFactory);
    ThreadModule threadModule1 = ThreadModuleHolder.threadModule;
    this.threadModule = new DoubleCheck(threadModule1);
    ConverterFactory converterFactory = FactoryHolder.converterFactory;
    this.factoryHolder = new DoubleCheck(converterFactory);
    ListConverterFactory listConverterFactory1 = ListConverterFactoryHolder.listConverterFactory;
    this.listConverterFactory = new DoubleCheck(listConverterFactory1);
    this.keyedFactory = new KeyedFactory(this.contextHolder);
    BackendChannelFactory backendChannelFactory1 = BackendChannelModule.backendChannelFactory;
    this.backendChannelFactory = new DoubleCheck(backendChannelFactory1);
    ComposedFactory composedFactory = new ComposedFactory(this.keyedFactory, this.backendChannelFactory);
    this.composedFactory = new DoubleCheck(composedFactory);
    this.callbackFactory = new CallbackFactory(this.appContextModule);
    // The set factory gets a single contribution, callbackFactory, with the builder's extras
    // passed as they are.
    SetFactoryBuilder setFactoryBuilder = new SetFactoryBuilder();
    setFactoryBuilder.providers.add(this.callbackFactory);
    this.setFactory = new SetFactory(setFactoryBuilder.providers, setFactoryBuilder.extras);
    this.setProvider = new SetProvider(this.setFactory);
    ReadModule readModule1 = ReadHolder.readModule;
    this.readModule = new DoubleCheck(readModule1);
    // The credentials factory reads readModuleHolder, a static taken directly, not the
    // DoubleCheck-wrapped readModule field.
    this.readModuleHolder = ReadModuleHolder.readModule;
    CredentialsFactory credentialsFactory = new CredentialsFactory(this.readModuleHolder);
    this.apiKeyCredentialsProvider = new DoubleCheck(credentialsFactory);
  }

  /**
   * Each call asks TokenStoreModule for a token store from the stored context, rejects null, and
   * pairs it with the AppEnvironment from appContextModule; connectionCallback() calls this three
   * times, so it gets three separate Authenticator objects.
   */
  private Authenticator createAuthenticator() {
    Provider provider = appContextModule;
    TokenStore tokenStore = TokenStoreModule.provideTokenStore(context);
    if (tokenStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    TokenStoreModule tokenStoreModule = new TokenStoreModule(tokenStore, (AppEnvironment) provider.get());
    return new Authenticator(tokenStoreModule, sessionInfo, clock);
  }

  /**
   * Returns a new AppContextProvider over the application context on every call; a null
   * application context throws instead.
   */
  private AppContextProvider createAppContextProvider() {
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return new AppContextProvider(applicationContext);
  }

  @Override
  public final ConnectionCallback connectionCallback() {
    Context context = this.context;
    ServiceHelper serviceHelper = new ServiceHelper(context);
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Two separate handlers are created from the application context: this one drives the
    // Scheduler with a new Cache, the next one the Dispatcher.
    Handler2 handler3 = HandlerFactory.create(applicationContext);
    Cache cache = new Cache();
    Scheduler scheduler = new Scheduler(handler3, cache);
    Context applicationContext1 = context.getApplicationContext();
    if (applicationContext1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    Handler2 handler6 = HandlerFactory.create(applicationContext1);
    Dispatcher dispatcher = new Dispatcher(handler6);
    Provider repository = this.repository;
    Authenticator authenticator = createAuthenticator();
    DataRepository dataRepository = (DataRepository) repository.get();
    Metrics metrics = new Metrics();
    Timer timer1 = new Timer();
    Tracker tracker = new Tracker();
    Tracker2 tracker2 = new Tracker2();
    Timer timer2 = new Timer();
    Reporter reporter = new Reporter();
    Clock3 clock1 = this.clock;
    // The Coordinator gets the first Authenticator and repository value; the Notifier, Presenter
    // and LoggerHolder each get values from later calls.
    Coordinator coordinator =
        new Coordinator(
            clock1, serviceHelper, scheduler, dispatcher, authenticator, dataRepository, tracker, reporter);
    Context applicationContext2 = context.getApplicationContext();
    if (applicationContext2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    Context applicationContext3 = context.getApplicationContext();
    if (applicationContext3 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    ConfigHolder config = ConfigModule.provideConfig(applicationContext3);
    Cleanup cleanup = new Cleanup();
    KeyedRegistry keyedRegistry = new KeyedRegistry();
    LocationClientConfig locationClientConfig =
        new LocationClientConfig(applicationContext2, config, keyedRegistry);
    Context applicationContext4 = context.getApplicationContext();
    if (applicationContext4 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    Notifier notifier = new Notifier(applicationContext4, (DataRepository) repository.get());
    Authenticator authenticator1 = createAuthenticator();
    DataRepository dataRepository1 = (DataRepository) repository.get();
    ApiService apiService = (ApiService) apiClient.get();
    Authenticator authenticator2 = createAuthenticator();
    DataRepository dataRepository2 = (DataRepository) repository.get();
    // pairedFactory and compositeFactory were both built over storage and the session factory;
    // their values are cast to PairedClient and CompositeClient for LoggerHolder.
    Object pairedClient = pairedFactory.get();
    Object compositeClient = compositeFactory.get();
    clockModule.get();
    schedulerModule.get();
    loggerFactory.get();
    Object threadPool = threadModule.get();
    factoryHolder.get();
    listConverterFactory.get();
    AppContextProvider appContextProvider = createAppContextProvider();
    Object composedClient = composedFactory.get();
    Context applicationContext5 = context.getApplicationContext();
    if (applicationContext5 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // ListConverter2 combines the backend channel, the clock, a second AppContextProvider and
    // composedFactory's value, which is read twice: once for LoggerHolder and once here.
    ApiService backendChannel = (ApiService) backendChannelFactory.get();
    AppContextProvider appContextProvider1 = createAppContextProvider();
    ComposedClient composedClient1 = (ComposedClient) composedFactory.get();
    ListConverter2 listConverter2 =
        new ListConverter2(
            applicationContext5,
            backendChannel,
            clock1,
            appContextProvider1,
            composedClient1);
    ProviderWrapper providerWrapper = new ProviderWrapper(setProvider);
    // The TypeBinding exposes the set provider, through ProviderWrapper, under BoundType.class for
    // both of its type arguments.
    TypeBinding typeBinding = new TypeBinding(providerWrapper, BoundType.class, BoundType.class);
    ApiService readService = (ApiService) readModule.get();
    AppContextProvider appContextProvider2 = createAppContextProvider();
    // SessionManager pairs the read service from readModule with a third AppContextProvider.
    SessionManager sessionManager = new SessionManager(readService, appContextProvider2);
    // LoggerHolder receives authenticator2, the last of the three created, with its own repository
    // value and the shared paired, composite, thread-pool and composed clients.
    LoggerHolder loggerHolder =
        new LoggerHolder(
            clock1,
            apiService,
            authenticator2,
            dataRepository2,
            (PairedClient) pairedClient,
            (CompositeClient) compositeClient,
            (ThreadPool) threadPool,
            appContextProvider,
            (ComposedClient) composedClient,
            listConverter2,
            typeBinding,
            sessionManager);
    ApiService credentials = (ApiService) apiKeyCredentialsProvider.get();
    AppEnvironment appEnvironment = (AppEnvironment) appContextModule.get();
    Tracer tracer = TracerFactory.newTracer();
    // The contract checker pairs the API-key credentials service and the AppEnvironment with a new
    // Tracer.
    ClientListener contractChecker =
        new ContractChecker(credentials, appEnvironment, tracer);
    // Presenter receives authenticator1 and dataRepository1, not the instances given to the
    // Coordinator or LoggerHolder.
    return new Presenter(clock1, coordinator, locationClientConfig, notifier, authenticator1, dataRepository1, loggerHolder, contractChecker);
  }
}
