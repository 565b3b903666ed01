/*
 * Builds the app's dependency graph as a chain of nested components: one singleton component, an
 * activity-retained component, service, activity, view model, fragment and view components, each
 * holding a link back to its parents. The singleton component owns long-lived bindings such as the
 * database, the DAOs, the HTTP stack, the API clients, the event bus and a coroutine scope, and
 * each is created lazily and cached on first use. Child components are made through builders that
 * reject null inputs and refuse to build until the required inputs are set. View model requests go
 * from an activity or fragment through a factory to a fresh view model component, which looks up a
 * provider by class name and builds a new view model from singleton bindings and per-call
 * repositories. Integer ids inside each SwitchingProvider choose which binding a provider builds,
 * so every id must match the case that constructs its type.
 */
package com.ralderel.mediaplayer;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ralderel.mediaplayer.data.source.remote.HttpRequestInterceptor;
import com.ralderel.mediaplayer.data.source.remote.LegacyHttpRequestInterceptor;
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi;
import com.ralderel.mediaplayer.data.source.remote.RaldeRelLegacyApi;
import com.ralderel.mediaplayer.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import com.ralderel.mediaplayer.di.EventBusModule_ProvideEventBusFactory;
import com.ralderel.mediaplayer.di.NetworkModule_ProvideClientApiFactory;
import com.ralderel.mediaplayer.di.NetworkModule_ProvideHttpRequestInterceptorFactory;
import com.ralderel.mediaplayer.di.NetworkModule_ProvideLeagueApiFactory;
import com.ralderel.mediaplayer.di.NetworkModule_ProvideLeagueApiV2Factory;
import com.ralderel.mediaplayer.di.NetworkModule_ProvideLegacyClientApiFactory;
import com.ralderel.mediaplayer.di.NetworkModule_ProvideLegacyHttpRequestInterceptorFactory;
import com.ralderel.mediaplayer.di.NetworkModule_ProvideNetworkStatusMonitorFactory;
import com.ralderel.mediaplayer.di.NetworkModule_ProvideOkHttpClientFactory;
import com.ralderel.mediaplayer.di.NetworkModule_ProvideRetrofitFactory;
import com.ralderel.mediaplayer.di.PersistenceModule_ProvideAppDatabaseFactory;
import com.ralderel.mediaplayer.di.PersistenceModule_ProvideApplicationContextFactory;
import com.ralderel.mediaplayer.di.PersistenceModule_ProvideDownloadDaoFactory;
import com.ralderel.mediaplayer.di.PersistenceModule_ProvideSectionDaoFactory;
import com.ralderel.mediaplayer.di.PersistenceModule_ProvideUserReportDaoFactory;
import com.ralderel.mediaplayer.di.ProgressListenerModule_ProvideProgressListenerFactory;
import com.ralderel.mediaplayer.download.DownloadCompletionReceiver;
import com.ralderel.mediaplayer.download.DownloadCompletionReceiver_MembersInjector;
import com.ralderel.mediaplayer.download.DownloadViewModel;
import com.ralderel.mediaplayer.download.DownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.encryption.SecurityService;
import com.ralderel.mediaplayer.extensions.NetworkStatusMonitor;
import com.ralderel.mediaplayer.extensions.NetworkStatusMonitor_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.model.EventBus;
import com.ralderel.mediaplayer.persistence.AppDatabase;
import com.ralderel.mediaplayer.persistence.DownloadDao;
import com.ralderel.mediaplayer.persistence.SectionDao;
import com.ralderel.mediaplayer.persistence.UserReportDao;
import com.ralderel.mediaplayer.repository.AccountRepository;
import com.ralderel.mediaplayer.repository.CommentRepository;
import com.ralderel.mediaplayer.repository.DownloadRepository;
import com.ralderel.mediaplayer.repository.EntryRepository;
import com.ralderel.mediaplayer.repository.OrderHistoryRepository;
import com.ralderel.mediaplayer.repository.ShopRepository;
import com.ralderel.mediaplayer.ui.account.OrdersViewModel;
import com.ralderel.mediaplayer.ui.account.OrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.category.CategoryViewModel;
import com.ralderel.mediaplayer.ui.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.home.HomeViewModel;
import com.ralderel.mediaplayer.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.LeagueHomePageViewModel;
import com.ralderel.mediaplayer.ui.league.LeagueHomePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.LeagueOverviewViewModel;
import com.ralderel.mediaplayer.ui.league.LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.LeagueRegistrationViewModel;
import com.ralderel.mediaplayer.ui.league.LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.LeagueViewModel;
import com.ralderel.mediaplayer.ui.league.LeagueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.MatchViewModel;
import com.ralderel.mediaplayer.ui.league.MatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.PlayerSelectionViewViewModel;
import com.ralderel.mediaplayer.ui.league.PlayerSelectionViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.PossibleRegistrationsViewModel;
import com.ralderel.mediaplayer.ui.league.PossibleRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.QuickScoreTournamentMatchViewModel;
import com.ralderel.mediaplayer.ui.league.QuickScoreTournamentMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.RegisteredLeaguesViewModel;
import com.ralderel.mediaplayer.ui.league.RegisteredLeaguesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.RegisteredTournamentsViewModel;
import com.ralderel.mediaplayer.ui.league.RegisteredTournamentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.SeasonLeagueViewModel;
import com.ralderel.mediaplayer.ui.league.SeasonLeagueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.SubmitScoresViewModel;
import com.ralderel.mediaplayer.ui.league.SubmitScoresViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.TOSubmitScoresViewModel;
import com.ralderel.mediaplayer.ui.league.TOSubmitScoresViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.TournamentQualifiersViewModel;
import com.ralderel.mediaplayer.ui.league.TournamentQualifiersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.TournamentRegistrationCreationViewModel;
import com.ralderel.mediaplayer.ui.league.TournamentRegistrationCreationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.TournamentRegistrationViewModel;
import com.ralderel.mediaplayer.ui.league.TournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.TournamentRoundsViewModel;
import com.ralderel.mediaplayer.ui.league.TournamentRoundsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.TournamentViewModel;
import com.ralderel.mediaplayer.ui.league.TournamentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.UserLeagueProfileViewModel;
import com.ralderel.mediaplayer.ui.league.UserLeagueProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.UserTournamentRegistrationViewModel;
import com.ralderel.mediaplayer.ui.league.UserTournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.league.rosters.RosterViewModel;
import com.ralderel.mediaplayer.ui.league.rosters.RosterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel;
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.onboarding.SignUpViewModel;
import com.ralderel.mediaplayer.ui.onboarding.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.player.ExoPlayerViewModel;
import com.ralderel.mediaplayer.ui.player.ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.player.PlaybackService;
import com.ralderel.mediaplayer.ui.player.PlaybackService_MembersInjector;
import com.ralderel.mediaplayer.ui.player.ProgressListener;
import com.ralderel.mediaplayer.ui.player.YoutubePlayerViewModel;
import com.ralderel.mediaplayer.ui.player.YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.post.CommentViewModel;
import com.ralderel.mediaplayer.ui.post.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.post.MediaRouteViewModel;
import com.ralderel.mediaplayer.ui.post.MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.post.PostViewModel;
import com.ralderel.mediaplayer.ui.post.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.search.SearchViewModel;
import com.ralderel.mediaplayer.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.shop.ProductViewModel;
import com.ralderel.mediaplayer.ui.shop.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel;
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.shop.viewmodels.OrderHistoryViewModel;
import com.ralderel.mediaplayer.ui.shop.viewmodels.OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralderel.mediaplayer.ui.shop.viewmodels.ShopViewModel;
import com.ralderel.mediaplayer.ui.shop.viewmodels.ShopViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import kotlinx.coroutines.CoroutineScope;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import javax.inject.Provider;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Only a holder for the component classes and the static entry point. It has no state of its own,
 * and everything useful hangs off the SingletonCImpl that its Builder returns.
 */
public final class DaggerRaldeRelApp_HiltComponents_SingletonC {
  /**
   * The private constructor keeps instances from being made. The only way in is the static
   * builder() method.
   */
  private DaggerRaldeRelApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on each call. The caller must pass an ApplicationContextModule
   * before calling build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input of the singleton component. A Builder holds no graph state, so
   * calling build() twice on the same Builder gives two independent graphs with separate caches
   * that share only the module object.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() checks it and throws
     * IllegalStateException while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException at once on a null module, so a null can
     * never reach build(). A second call replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a new SingletonCImpl, and its cached singletons are not shared with any
     * component made by an earlier call.
     */
    public RaldeRelApp_HiltComponents.SingletonC build() {
      // Requires the module to have been set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The module is stored as is. Every binding that needs a Context reads it from the module
      // when its provider first runs.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * The root component. Its Provider fields cache one instance per binding for as long as this
   * object lives. It also exposes plain factory methods for repositories and for SecurityService
   * that build a new object on every call. Child builders and every SwitchingProvider keep a
   * reference back to this instance, so they read its fields when they resolve a binding.
   */
  public static final class SingletonCImpl extends RaldeRelApp_HiltComponents.SingletonC {
    /**
     * Source of the Context and the Application for every binding that needs one.
     * SwitchingProvider reads it each time a case runs, rather than reading a copy taken at
     * startup.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * A self-reference handed to each SwitchingProvider and child builder so they can reach the
     * cached providers. It is assigned before the constructor body runs, so initialize() can
     * already pass it on.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every Provider field from here down is assigned once in initialize() to a DoubleCheck
     * wrapper. The first get() runs the matching SwitchingProvider case and stores the result, and
     * every later get() returns that same object. Before initialize() finishes, these fields are
     * null.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<EventBus> provideEventBusProvider;

    /**
     * Cached Context that SecurityService is built from. View model cases instead read the Context
     * straight from the module without this provider, so the two paths can hand out different
     * Context objects if the persistence module wraps or changes it.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Holds an OkHttpClient.Builder rather than a built client. Because the cached Builder is one
     * object, the Retrofit binding and the legacy API binding both receive the very same Builder
     * instance.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpClientProvider;

    private Provider<HttpRequestInterceptor> provideHttpRequestInterceptorProvider;

    /**
     * One cached Retrofit instance backs the client API, league API and league API v2 bindings, so
     * all three are built from the same Retrofit object.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<RaldeRelApi> provideClientApiProvider;

    private Provider<LegacyHttpRequestInterceptor> provideLegacyHttpRequestInterceptorProvider;

    private Provider<RaldeRelLegacyApi> provideLegacyClientApiProvider;

    /**
     * One cached database instance. The DownloadDao, SectionDao and UserReportDao bindings are all
     * derived from it, so every DAO in this graph comes from the same database object.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<DownloadDao> provideDownloadDaoProvider;

    private Provider<RaldeRelApi.LeagueApi> provideLeagueApiProvider;

    private Provider<RaldeRelApi.LeagueApiV2> provideLeagueApiV2Provider;

    private Provider<SectionDao> provideSectionDaoProvider;

    private Provider<UserReportDao> provideUserReportDaoProvider;

    /**
     * Cached once, so the ProgressListener keeps the single EntryRepository built when it was
     * first requested, unlike view models, which get a fresh repository each time.
     */
    private Provider<ProgressListener> provideProgressListenerProvider;

    /**
     * Also registered in the view model map under the NetworkStatusMonitor class name. Through
     * that route it returns this cached instance rather than a new one per request.
     */
    private Provider<NetworkStatusMonitor> provideNetworkStatusMonitorProvider;

    /**
     * The module is stored before initialize() runs. This order only matters once a provider's
     * get() runs, because the SwitchingProvider cases read applicationContextModule from this
     * object at that point.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call builds a new DownloadRepository. The DownloadDao inside it is the
     * shared cached one.
     */
    private DownloadRepository downloadRepository() {
      return new DownloadRepository(provideDownloadDaoProvider.get());
    }

    /**
     * Not cached: each call makes a new EntryRepository around the shared client API and
     * SectionDao. Getting the API can trigger building the whole Retrofit and OkHttp chain on
     * first use.
     */
    private EntryRepository entryRepository() {
      return new EntryRepository(provideClientApiProvider.get(), provideSectionDaoProvider.get());
    }

    /**
     * Not cached: each call makes a new SecurityService from the cached Context provider. The
     * interceptor, legacy interceptor, view model and service paths therefore each receive their
     * own SecurityService object.
     */
    private SecurityService securityService() {
      return new SecurityService(provideApplicationContextProvider.get());
    }

    /**
     * Only wires providers and builds no dependency yet, since nothing calls get() here. The order
     * of these assignments is free as a result. What matters is that each id matches the case in
     * SwitchingProvider.get() that builds the declared type, for example id 3 must build Retrofit.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 8));
      this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 7));
      this.provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 6));
      // Id 4 is the OkHttpClient.Builder case. Retrofit (id 3) and the legacy API (id 11) both
      // pull from this cached provider.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 4));
      this.provideHttpRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpRequestInterceptor>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideClientApiProvider = DoubleCheck.provider(new SwitchingProvider<RaldeRelApi>(singletonCImpl, 2));
      this.provideLegacyHttpRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<LegacyHttpRequestInterceptor>(singletonCImpl, 12));
      this.provideLegacyClientApiProvider = DoubleCheck.provider(new SwitchingProvider<RaldeRelLegacyApi>(singletonCImpl, 11));
      // Id 1 builds the database. The DAO cases 0, 10 and 13 call this provider, so the first DAO
      // request from any of them opens the database.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
      this.provideDownloadDaoProvider = DoubleCheck.provider(new SwitchingProvider<DownloadDao>(singletonCImpl, 0));
      this.provideLeagueApiProvider = DoubleCheck.provider(new SwitchingProvider<RaldeRelApi.LeagueApi>(singletonCImpl, 15));
      this.provideLeagueApiV2Provider = DoubleCheck.provider(new SwitchingProvider<RaldeRelApi.LeagueApiV2>(singletonCImpl, 9));
      this.provideSectionDaoProvider = DoubleCheck.provider(new SwitchingProvider<SectionDao>(singletonCImpl, 10));
      this.provideUserReportDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserReportDao>(singletonCImpl, 13));
      this.provideProgressListenerProvider = DoubleCheck.provider(new SwitchingProvider<ProgressListener>(singletonCImpl, 14));
      this.provideNetworkStatusMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStatusMonitor>(singletonCImpl, 16));
    }

    /**
     * Sets the receiver's download repository field and returns the same receiver. A new
     * DownloadRepository is built for each injection, while its DAO stays the shared cached
     * instance.
     */
    private DownloadCompletionReceiver injectDownloadCompletionReceiver2(
        DownloadCompletionReceiver instance) {
      DownloadCompletionReceiver_MembersInjector.injectDownloadRepository(instance, downloadRepository());
      return instance;
    }

    /**
     * Nothing is injected into the application object, so the body is empty. If injectable members
     * are added to the application, this method must set them.
     */
    @Override
    public void injectRaldeRelApp(RaldeRelApp raldeRelApp) {
    }

    /**
     * Delegates to the private helper so that the injection steps live in one place, and drops the
     * returned receiver.
     */
    @Override
    public void injectDownloadCompletionReceiver(DownloadCompletionReceiver downloadCompletionReceiver) {
      injectDownloadCompletionReceiver2(downloadCompletionReceiver);
    }

    /**
     * No value is contributed to this set, so it always comes back empty. ImmutableSet.of()
     * returns a shared empty instance rather than allocating one.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Gives a new builder on each call, bound to this singleton. The caller must set a
     * SavedStateHandleHolder before build(), or an exception is thrown.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Gives a new service builder on each call. A Service must be supplied before build(), and
     * each built ServiceCImpl is separate.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * A single class serves all 17 singleton bindings by switching on an integer id. DoubleCheck
     * wraps each instance, so a case normally runs once per component. Calling get() on a bare
     * SwitchingProvider without the wrapper would build a new object every time.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Chooses the case in get(). Valid values are 0 through 16, and any other value reaches the
       * default branch and throws.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies resolve recursively through the cached providers. For example, the first
        // client API request runs case 2, which asks for Retrofit (case 3). That case needs the
        // Context, the OkHttp builder (case 4) and the interceptor (case 5), and the interceptor
        // in turn needs a new SecurityService, the EventBus (case 7) and the scope (case 8). Later
        // requests reuse every cached piece.
        switch (id) {
          case 0: // DownloadDao 
          // The first call here forces case 1 to open the database if no other DAO has already
          // done so. After that, every DAO uses the same database.
          return (T) PersistenceModule_ProvideDownloadDaoFactory.provideDownloadDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 1: { // AppDatabase 
            // The database provider takes an Application rather than a plain Context, so the
            // module's context is converted first.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            // Null check on the value handed to the module.
            Preconditions.checkNotNullFromProvides(application);
            return (T) PersistenceModule_ProvideAppDatabaseFactory.provideAppDatabase(application);
          }

          // Built from the shared Retrofit. SearchViewModel, EntryRepository, CommentRepository
          // and AccountRepository all receive this single cached client.
          case 2: // client API 
          return (T) NetworkModule_ProvideClientApiFactory.provideClientApi(singletonCImpl.provideRetrofitProvider.get());

          // The module Context is checked for null before use, and a null from provideContext
          // raises NullPointerException here rather than deeper inside Retrofit setup. The OkHttp
          // builder and the interceptor are resolved in argument order, builder first.
          case 3: { // retrofit.Retrofit 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(context, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideHttpRequestInterceptorProvider.get());
          }

          // The result is the Builder type declared on the field, not a finished OkHttpClient.
          // Whatever consumes it decides how the client is finally built.
          case 4: { // okhttp.OkHttpClient 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(context);
          }

          // Reads three singletons in order: a new SecurityService, then the cached EventBus, then
          // the cached CoroutineScope. The interceptor is cached once, so it keeps that first
          // SecurityService for the life of the component.
          case 5: // HttpRequestInterceptor 
          return (T) NetworkModule_ProvideHttpRequestInterceptorFactory.provideHttpRequestInterceptor(singletonCImpl.securityService(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

          // Passes the module Context through the persistence module's provider, and caches the
          // result under provider id 6. securityService() is the caller of this binding.
          case 6: { // android.content.Context 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) PersistenceModule_ProvideApplicationContextFactory.provideApplicationContext(context);
          }

          // Takes no arguments. Because of the DoubleCheck wrapper, the interceptor and
          // AccountViewModel share one EventBus object.
          case 7: // EventBus 
          return (T) EventBusModule_ProvideEventBusFactory.provideEventBus();

          // Takes no arguments. The single cached scope is handed only to the HTTP request
          // interceptor.
          case 8: // coroutines.CoroutineScope 
          return (T) CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope();

          // Made from the same Retrofit as the client API. Cases 15 and 9 produce different
          // interface types from that one Retrofit object.
          case 9: // league API v2 
          return (T) NetworkModule_ProvideLeagueApiV2Factory.provideLeagueApiV2(singletonCImpl.provideRetrofitProvider.get());

          // Shares the database with the other DAOs. EntryRepository reads this cached DAO, both
          // in the singleton's factory method and in the view model component's copy.
          case 10: // SectionDao 
          return (T) PersistenceModule_ProvideSectionDaoFactory.provideSectionDao(singletonCImpl.provideAppDatabaseProvider.get());

          // Reuses the same OkHttp builder object as case 3 but pairs it with the legacy
          // interceptor, which runs in case 12. A new Context null check runs here on each first
          // build.
          case 11: { // legacy client API 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideLegacyClientApiFactory.provideLegacyClientApi(context, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideLegacyHttpRequestInterceptorProvider.get());
          }

          // Gets its own new SecurityService through securityService(), separate from the one held
          // by the main interceptor.
          case 12: // LegacyHttpRequestInterceptor 
          return (T) NetworkModule_ProvideLegacyHttpRequestInterceptorFactory.provideLegacyHttpRequestInterceptor(singletonCImpl.securityService());

          // Shares the database with the other DAOs, and only CommentViewModel consumes it.
          case 13: // UserReportDao 
          return (T) PersistenceModule_ProvideUserReportDaoFactory.provideUserReportDao(singletonCImpl.provideAppDatabaseProvider.get());

          // Builds one EntryRepository at first use and keeps it inside the cached listener. Every
          // ExoPlayerViewModel shares that listener, even though each one also gets its own
          // EntryRepository.
          case 14: // ProgressListener 
          return (T) ProgressListenerModule_ProvideProgressListenerFactory.provideProgressListener(singletonCImpl.entryRepository());

          // Made from the shared Retrofit. Most league, tournament and roster view models depend
          // on it.
          case 15: // league API 
          return (T) NetworkModule_ProvideLeagueApiFactory.provideLeagueApi(singletonCImpl.provideRetrofitProvider.get());

          // Needs only the module Context, which is null-checked first. The instance is cached,
          // and the view model map also returns it through this same provider.
          case 16: { // NetworkStatusMonitor 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideNetworkStatusMonitorFactory.provideNetworkStatusMonitor(context);
          }

          // Reached only for an id that no case handles. It throws AssertionError with the bad id,
          // so a mistyped id in initialize() shows up on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the SavedStateHandleHolder needed for an activity-retained component. Each build()
   * returns a new ActivityRetainedCImpl that shares this builder's singleton.
   */
  public static final class ActivityRetainedCBuilder implements RaldeRelApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at once with NullPointerException, so build() only ever sees a real holder or
      // an unset field.
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RaldeRelApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder was never set, even though the
      // component built next does not keep the holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Lives across activity re-creation within the Hilt activity-retained scope. It holds one cached
   * ActivityRetainedLifecycle and makes activity component builders linked to itself and to the
   * singleton.
   */
  public static final class ActivityRetainedCImpl extends RaldeRelApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wraps id 0 in DoubleCheck, so each retained component gets exactly one lifecycle object,
      // created on the first getActivityRetainedLifecycle() call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new builder on each call. Activities built from it share this retained component,
     * and so share its lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the same cached lifecycle object on every call for this component. A separate
     * retained component has its own.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the singleton's provider, with a single binding. It also keeps the
     * retained component reference alongside the singleton.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // hiltandroid.ActivityRetainedLifecycle 
          // The only binding at this scope. It is made with no inputs and cached by the
          // DoubleCheck wrapper above.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Service instance required for a service component. Calling service(...) again
   * replaces the earlier value.
   */
  public static final class ServiceCBuilder implements RaldeRelApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public RaldeRelApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was not called. The service then goes into
      // the ServiceCImpl constructor.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Has no cached bindings of its own. Everything it injects comes from the singleton, either as
   * fresh repository or SecurityService objects or as cached singletons.
   */
  public static final class ServiceCImpl extends RaldeRelApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Delegates to the helper and drops the returned reference, because the caller already holds
     * the service.
     */
    @Override
    public void injectPlaybackService(PlaybackService playbackService) {
      injectPlaybackService2(playbackService);
    }

    /**
     * Sets the entry repository first and the security service second, each a new object for this
     * injection. Two PlaybackService instances therefore never share these two objects.
     */
    private PlaybackService injectPlaybackService2(PlaybackService instance) {
      PlaybackService_MembersInjector.injectEntryRepository(instance, singletonCImpl.entryRepository());
      PlaybackService_MembersInjector.injectSecurityService(instance, singletonCImpl.securityService());
      return instance;
    }
  }

  /**
   * Collects the Activity for an activity component and carries both parent components along. The
   * activity is required before build().
   */
  public static final class ActivityCBuilder implements RaldeRelApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public RaldeRelApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never called. A null cannot get here,
      // because the setter already rejects it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It hands out view model factories, fragment and view builders that all
   * share this activity's retained component, and it keeps no cached bindings itself.
   */
  public static final class ActivityCImpl extends RaldeRelApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory on each call, pairing the full view model key set with a new
     * ViewModelCBuilder. Hilt uses the keys to decide which view model classes it creates, and
     * uses the builder to make a ViewModelCImpl for each creation.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a new immutable set of 39 keys on each call: one per view model binding plus
     * NetworkStatusMonitor, with both ProductViewModel classes listed separately. A class missing
     * from this set is not created through the Hilt view model path, even if the map below has a
     * provider for it.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeagueHomePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeagueOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeagueRegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeagueViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaRouteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetworkStatusMonitor_HiltModules_KeyModule_ProvideFactory.provide(), OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerSelectionViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PossibleRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.ralderel.mediaplayer.ui.store.ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuickScoreTournamentMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisteredLeaguesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisteredTournamentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RosterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeasonLeagueViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubmitScoresViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TOSubmitScoresViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TournamentQualifiersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TournamentRegistrationCreationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TournamentRoundsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TournamentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserLeagueProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserTournamentRegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A new builder tied to this activity's retained component. The caller must supply a
     * SavedStateHandle and a ViewModelLifecycle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment component built from this carries this activity and its retained component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new view builder per call, which needs a View before build(). Built view components keep
     * links to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nothing is injected into MainActivity, so the body is empty. Any injectable member added
     * there needs code here.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  /**
   * Collects the two per-view-model inputs. Both are required, and each build() gives a new
   * ViewModelCImpl with its own providers.
   */
  public static final class ViewModelCBuilder implements RaldeRelApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Becomes the handle that view models using saved state receive. It stays null until
     * savedStateHandle(...) is called.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks both inputs in order, handle first, so a builder missing both reports the
     * SavedStateHandle first. Either one missing throws IllegalStateException.
     */
    @Override
    public RaldeRelApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Collects the Fragment for a fragment component, linked to one activity. The fragment is
   * required before build().
   */
  public static final class FragmentCBuilder implements RaldeRelApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public RaldeRelApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects the View for a view component under an activity. A view is required before build().
   */
  public static final class ViewCBuilder implements RaldeRelApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public RaldeRelApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Per-fragment component. It reuses its activity's view model factory and can make
   * view-with-fragment builders, and it caches nothing.
   */
  public static final class FragmentCImpl extends RaldeRelApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so fragments get the same key set and a builder rooted in the
     * same retained component. Each call still creates a new factory object.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call, carrying this fragment and all of its parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Collects the View for a view component scoped under a fragment. A view is required before
   * build().
   */
  public static final class ViewWithFragmentCBuilder implements RaldeRelApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public RaldeRelApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Per-view component under an activity. It only holds links to its parents and exposes no
   * bindings here.
   */
  public static final class ViewCImpl extends RaldeRelApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Created once per view model creation request through the builder. Its providers have no
   * DoubleCheck wrapper, so every get() builds a new view model with new repositories, while
   * shared singletons come from the singleton component.
   */
  public static final class ViewModelCImpl extends RaldeRelApp_HiltComponents.ViewModelC {
    /**
     * Shared by every view model that this component instance builds. Cases 1, 3, 17, 18, 34 and
     * 37 pass it in.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The view model Provider fields below are plain SwitchingProviders with no caching, assigned
     * in initialize(). A second get() on the same field builds a second view model.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<DownloadViewModel> downloadViewModelProvider;

    private Provider<ExoPlayerViewModel> exoPlayerViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LeagueHomePageViewModel> leagueHomePageViewModelProvider;

    private Provider<LeagueOverviewViewModel> leagueOverviewViewModelProvider;

    private Provider<LeagueRegistrationViewModel> leagueRegistrationViewModelProvider;

    private Provider<LeagueViewModel> leagueViewModelProvider;

    private Provider<MatchViewModel> matchViewModelProvider;

    private Provider<MediaRouteViewModel> mediaRouteViewModelProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<PlayerSelectionViewViewModel> playerSelectionViewViewModelProvider;

    private Provider<PossibleRegistrationsViewModel> possibleRegistrationsViewModelProvider;

    private Provider<PostViewModel> postViewModelProvider;

    private Provider<ProductViewModel> productViewModelProvider;

    /**
     * Holds the ProductViewModel from the store package, kept apart from the one in the shop
     * package above. The two share a simple name, so only their package tells them apart.
     */
    private Provider<com.ralderel.mediaplayer.ui.store.ProductViewModel> productViewModelProvider2;

    private Provider<QuickScoreTournamentMatchViewModel> quickScoreTournamentMatchViewModelProvider;

    private Provider<RegisteredLeaguesViewModel> registeredLeaguesViewModelProvider;

    private Provider<RegisteredTournamentsViewModel> registeredTournamentsViewModelProvider;

    private Provider<RosterViewModel> rosterViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SeasonLeagueViewModel> seasonLeagueViewModelProvider;

    private Provider<ShopViewModel> shopViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SubmitScoresViewModel> submitScoresViewModelProvider;

    private Provider<TOSubmitScoresViewModel> tOSubmitScoresViewModelProvider;

    private Provider<TournamentQualifiersViewModel> tournamentQualifiersViewModelProvider;

    private Provider<TournamentRegistrationCreationViewModel> tournamentRegistrationCreationViewModelProvider;

    private Provider<TournamentRegistrationViewModel> tournamentRegistrationViewModelProvider;

    private Provider<TournamentRoundsViewModel> tournamentRoundsViewModelProvider;

    private Provider<TournamentViewModel> tournamentViewModelProvider;

    private Provider<UserLeagueProfileViewModel> userLeagueProfileViewModelProvider;

    private Provider<UserTournamentRegistrationViewModel> userTournamentRegistrationViewModelProvider;

    private Provider<YoutubePlayerViewModel> youtubePlayerViewModelProvider;

    /**
     * Stores the handle before initialize() runs. Case lambdas read
     * viewModelCImpl.savedStateHandle only when get() runs, so the provider setup does not depend
     * on this order.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new repository per call, built from both the current and the legacy API clients, which are
     * cached singletons.
     */
    private CommentRepository commentRepository() {
      return new CommentRepository(singletonCImpl.provideClientApiProvider.get(), singletonCImpl.provideLegacyClientApiProvider.get());
    }

    /**
     * A new repository per call. It gets the cached legacy API and a new SecurityService.
     * CheckoutViewModel, ShopViewModel and both ProductViewModel classes each receive their own
     * copy.
     */
    private ShopRepository shopRepository() {
      return new ShopRepository(singletonCImpl.provideLegacyClientApiProvider.get(), singletonCImpl.securityService());
    }

    /**
     * A new repository per call from the client API and league API v2. AccountViewModel and
     * SignUpViewModel use it.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(singletonCImpl.provideClientApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());
    }

    /**
     * Builds the same thing as the singleton's entryRepository(), again as a new object on every
     * call, so view models never share one.
     */
    private EntryRepository entryRepository() {
      return new EntryRepository(singletonCImpl.provideClientApiProvider.get(), singletonCImpl.provideSectionDaoProvider.get());
    }

    /**
     * A new repository per call. OrderHistoryViewModel and OrdersViewModel each get separate
     * instances, even though both use the same legacy API and a new SecurityService.
     */
    private OrderHistoryRepository orderHistoryRepository() {
      return new OrderHistoryRepository(singletonCImpl.provideLegacyClientApiProvider.get(), singletonCImpl.securityService());
    }

    /**
     * Ids 0 to 37 follow the field order, and each must match its case in SwitchingProvider.get().
     * Nothing is built here, and the lifecycle parameter is not stored.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.downloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.exoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.leagueHomePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.leagueOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.leagueRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.leagueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.matchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mediaRouteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.orderHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.ordersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.playerSelectionViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.possibleRegistrationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.productViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.productViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.quickScoreTournamentMatchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.registeredLeaguesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.registeredTournamentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.rosterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.seasonLeagueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.shopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.submitScoresViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.tOSubmitScoresViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.tournamentQualifiersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.tournamentRegistrationCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tournamentRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.tournamentRoundsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.tournamentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.userLeagueProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.userTournamentRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.youtubePlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    }

    /**
     * Maps 39 fully qualified class names to providers, which is why the builder is sized to 39.
     * Raw Provider casts let differently typed providers share one map value type. Every entry
     * except NetworkStatusMonitor builds a new object per get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(39);
      builder.put("com.ralderel.mediaplayer.ui.onboarding.AccountViewModel", ((Provider) accountViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.category.CategoryViewModel", ((Provider) categoryViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel", ((Provider) checkoutViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.post.CommentViewModel", ((Provider) commentViewModelProvider));
      builder.put("com.ralderel.mediaplayer.download.DownloadViewModel", ((Provider) downloadViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.player.ExoPlayerViewModel", ((Provider) exoPlayerViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.home.HomeViewModel", ((Provider) homeViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.LeagueHomePageViewModel", ((Provider) leagueHomePageViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.LeagueOverviewViewModel", ((Provider) leagueOverviewViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.LeagueRegistrationViewModel", ((Provider) leagueRegistrationViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.LeagueViewModel", ((Provider) leagueViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.MatchViewModel", ((Provider) matchViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.post.MediaRouteViewModel", ((Provider) mediaRouteViewModelProvider));
      // Unlike the other entries, this points at the singleton's cached provider. Requests for
      // this key return the same NetworkStatusMonitor across all view model components of the app.
      builder.put("com.ralderel.mediaplayer.extensions.NetworkStatusMonitor", ((Provider) singletonCImpl.provideNetworkStatusMonitorProvider));
      builder.put("com.ralderel.mediaplayer.ui.shop.viewmodels.OrderHistoryViewModel", ((Provider) orderHistoryViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.account.OrdersViewModel", ((Provider) ordersViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.PlayerSelectionViewViewModel", ((Provider) playerSelectionViewViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.PossibleRegistrationsViewModel", ((Provider) possibleRegistrationsViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.post.PostViewModel", ((Provider) postViewModelProvider));
      // The two ProductViewModel classes are kept apart by package in their keys. Case 18 receives
      // the saved-state handle, while case 19 does not.
      builder.put("com.ralderel.mediaplayer.ui.shop.ProductViewModel", ((Provider) productViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.store.ProductViewModel", ((Provider) productViewModelProvider2));
      builder.put("com.ralderel.mediaplayer.ui.league.QuickScoreTournamentMatchViewModel", ((Provider) quickScoreTournamentMatchViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.RegisteredLeaguesViewModel", ((Provider) registeredLeaguesViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.RegisteredTournamentsViewModel", ((Provider) registeredTournamentsViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.rosters.RosterViewModel", ((Provider) rosterViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.search.SearchViewModel", ((Provider) searchViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.SeasonLeagueViewModel", ((Provider) seasonLeagueViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.shop.viewmodels.ShopViewModel", ((Provider) shopViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.onboarding.SignUpViewModel", ((Provider) signUpViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.SubmitScoresViewModel", ((Provider) submitScoresViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.TOSubmitScoresViewModel", ((Provider) tOSubmitScoresViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.TournamentQualifiersViewModel", ((Provider) tournamentQualifiersViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.TournamentRegistrationCreationViewModel", ((Provider) tournamentRegistrationCreationViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.TournamentRegistrationViewModel", ((Provider) tournamentRegistrationViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.TournamentRoundsViewModel", ((Provider) tournamentRoundsViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.TournamentViewModel", ((Provider) tournamentViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.UserLeagueProfileViewModel", ((Provider) userLeagueProfileViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.league.UserTournamentRegistrationViewModel", ((Provider) userTournamentRegistrationViewModelProvider));
      builder.put("com.ralderel.mediaplayer.ui.player.YoutubePlayerViewModel", ((Provider) youtubePlayerViewModelProvider));
      return builder.build();
    }

    /**
     * No entries are registered for assisted creation, so lookups in this map find nothing.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Returns a shared empty constant instead of building a map per call.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * The id-switch builder for all 38 view model bindings of one ViewModelCImpl. It keeps links
     * to that component and its parents so a case can use local repository factories or singleton
     * providers.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the case in get(). Valid values are 0 through 37, and anything else throws in the
       * default branch.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls constructors straight away, and nothing is cached. For example, two
        // get() calls with id 6 make two HomeViewModel objects, each with its own new
        // EntryRepository around the same cached API and SectionDao.
        switch (id) {
          // Reads the module Context directly and null-checks it. The remaining inputs are a new
          // AccountRepository and SecurityService, plus the shared cached EventBus.
          case 0: { // AccountViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new AccountViewModel(viewModelCImpl.accountRepository(), singletonCImpl.securityService(), singletonCImpl.provideEventBusProvider.get(), context);
          }

          // Receives the component's saved-state handle together with a new EntryRepository.
          case 1: // CategoryViewModel 
          return (T) new CategoryViewModel(viewModelCImpl.entryRepository(), viewModelCImpl.savedStateHandle);

          case 2: // CheckoutViewModel 
          return (T) new CheckoutViewModel(viewModelCImpl.shopRepository());

          // The UserReportDao comes from the singleton cache, while the comment repository is new
          // for this view model.
          case 3: // CommentViewModel 
          return (T) new CommentViewModel(singletonCImpl.provideUserReportDaoProvider.get(), viewModelCImpl.commentRepository(), viewModelCImpl.savedStateHandle);

          // Combines a singleton-built DownloadRepository with a view-model-built EntryRepository.
          // Both are new objects, and so is the SecurityService, while the Context comes directly
          // from the module.
          case 4: { // DownloadViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new DownloadViewModel(singletonCImpl.downloadRepository(), viewModelCImpl.entryRepository(), singletonCImpl.securityService(), context);
          }

          // Takes its own new EntryRepository but the shared ProgressListener, which holds a
          // different, long-lived EntryRepository.
          case 5: { // ExoPlayerViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new ExoPlayerViewModel(viewModelCImpl.entryRepository(), singletonCImpl.provideProgressListenerProvider.get(), context);
          }

          case 6: // HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.entryRepository());

          // The league view models from here on take one or both cached league APIs, which share
          // one Retrofit. Argument order is v1 then v2 where both appear.
          case 7: // LeagueHomePageViewModel 
          return (T) new LeagueHomePageViewModel(singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          case 8: // LeagueOverviewViewModel 
          return (T) new LeagueOverviewViewModel(singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          case 9: // LeagueRegistrationViewModel 
          return (T) new LeagueRegistrationViewModel(singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          case 10: // LeagueViewModel 
          return (T) new LeagueViewModel(singletonCImpl.provideLeagueApiProvider.get());

          case 11: // MatchViewModel 
          return (T) new MatchViewModel(singletonCImpl.provideLeagueApiProvider.get());

          // Takes no dependencies, so the SwitchingProvider only calls its constructor.
          case 12: // MediaRouteViewModel 
          return (T) new MediaRouteViewModel();

          // Cases 13 and 14 use the same repository factory, but each call makes a separate
          // OrderHistoryRepository.
          case 13: // OrderHistoryViewModel 
          return (T) new OrderHistoryViewModel(viewModelCImpl.orderHistoryRepository());

          case 14: // OrdersViewModel 
          return (T) new OrdersViewModel(viewModelCImpl.orderHistoryRepository());

          case 15: // PlayerSelectionViewViewModel 
          return (T) new PlayerSelectionViewViewModel(singletonCImpl.provideLeagueApiProvider.get());

          case 16: // PossibleRegistrationsViewModel 
          return (T) new PossibleRegistrationsViewModel(singletonCImpl.provideLeagueApiProvider.get());

          case 17: // PostViewModel 
          return (T) new PostViewModel(viewModelCImpl.entryRepository(), viewModelCImpl.savedStateHandle);

          // The shop-package class, which needs the saved-state handle.
          case 18: // ui.shop.ProductViewModel 
          return (T) new ProductViewModel(viewModelCImpl.shopRepository(), viewModelCImpl.savedStateHandle);

          // The store-package class, which takes only a ShopRepository.
          case 19: // ui.store.ProductViewModel 
          return (T) new com.ralderel.mediaplayer.ui.store.ProductViewModel(viewModelCImpl.shopRepository());

          case 20: // QuickScoreTournamentMatchViewModel 
          return (T) new QuickScoreTournamentMatchViewModel(singletonCImpl.provideLeagueApiProvider.get());

          case 21: // RegisteredLeaguesViewModel 
          return (T) new RegisteredLeaguesViewModel(singletonCImpl.provideLeagueApiV2Provider.get());

          case 22: // RegisteredTournamentsViewModel 
          return (T) new RegisteredTournamentsViewModel(singletonCImpl.provideLeagueApiV2Provider.get());

          case 23: // RosterViewModel 
          return (T) new RosterViewModel(singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          // Takes the cached client API directly instead of a repository.
          case 24: // SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.provideClientApiProvider.get());

          case 25: // SeasonLeagueViewModel 
          return (T) new SeasonLeagueViewModel(singletonCImpl.provideLeagueApiProvider.get());

          case 26: // ShopViewModel 
          return (T) new ShopViewModel(viewModelCImpl.shopRepository());

          case 27: // SignUpViewModel 
          return (T) new SignUpViewModel(viewModelCImpl.accountRepository());

          case 28: // SubmitScoresViewModel 
          return (T) new SubmitScoresViewModel(singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          case 29: // TOSubmitScoresViewModel 
          return (T) new TOSubmitScoresViewModel(singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          case 30: // TournamentQualifiersViewModel 
          return (T) new TournamentQualifiersViewModel(singletonCImpl.provideLeagueApiProvider.get());

          case 31: // TournamentRegistrationCreationViewModel 
          return (T) new TournamentRegistrationCreationViewModel(singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          case 32: // TournamentRegistrationViewModel 
          return (T) new TournamentRegistrationViewModel(singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          case 33: // TournamentRoundsViewModel 
          return (T) new TournamentRoundsViewModel(singletonCImpl.provideLeagueApiProvider.get());

          // Unlike the other league cases, the saved-state handle comes first here, ahead of
          // league API v1 and v2.
          case 34: // TournamentViewModel 
          return (T) new TournamentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          case 35: // UserLeagueProfileViewModel 
          return (T) new UserLeagueProfileViewModel(singletonCImpl.provideLeagueApiProvider.get(), singletonCImpl.provideLeagueApiV2Provider.get());

          case 36: // UserTournamentRegistrationViewModel 
          return (T) new UserTournamentRegistrationViewModel(singletonCImpl.provideLeagueApiProvider.get());

          // Puts the module Context first, after a null check, followed by a new EntryRepository
          // and the component's saved-state handle.
          case 37: { // YoutubePlayerViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new YoutubePlayerViewModel(context, viewModelCImpl.entryRepository(), viewModelCImpl.savedStateHandle);
          }

          // Throws AssertionError with the id for any value outside 0 to 37. A new view model
          // field needs both an id in initialize() and a matching case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-view component under a fragment. It only holds links to its four parent components and
   * exposes no bindings here.
   */
  public static final class ViewWithFragmentCImpl extends RaldeRelApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }
}
