/*
 * Builds the payment-sheet dependency graph from three modules and the Application, then exposes
 * it through inject. Unlike CheckoutComponent, it takes no flows set or config holder. Its set and
 * mode come from ProviderConstants instead: tertiaryProvider supplies the set and
 * secondaryProvider supplies the mode. Shared pieces (clientProvider, repositoryProvider,
 * pairFactory, configFactory, analyticsProvider, eventSource) are each built once and passed to
 * later providers. Everything converges on sheetProvider, a CompositeProvider of ten inputs that
 * is built last. inject hands out one of the two InnerProvider instances, depending on the
 * injectable's type.
 */
package di.component;

import android.app.Application;

import binding.CompositeProvider;
import binding.SwitchingProvider;

import deps.DependencyProvider;
import deps.RepositoryProvider;

import events.AnalyticsProvider;
import events.EventSource;

import factory.PairFactory;

import flow.FlowInjectable;

import forms.FormFactory;

import inject.Provider;
import inject.internal.InstanceFactory;
import inject.internal.Providers;

import injection.Injectable;
import injection.Injector;
import injection.ScopedFactory;

import modules.Module;

import services.ServiceFactory;

import sheet.PaymentSheetInjectable;

public final class PaymentSheetComponent implements Injector {
    public final Provider serviceProvider;
    public final ProviderFactory configFactory;
    public final Provider sheetProvider;
    public final EventSource eventSource;
    public final InnerProvider stateHolderProvider;
    public final ProviderAdapter switchAdapter;
    public final PaymentSheetComponent self;
    public final Application application;
    public final Provider httpProvider;
    public final InstanceFactory applicationInstance;
    public final Provider dependencyLookup;
    public final Provider flagProvider;
    public final ProviderAdapter adapterProvider;
    public final Provider repositoryProvider;
    public final Provider repositoryProvider2;
    public final Provider pairProvider;
    public final Provider contextProvider;
    public final Provider setProvider;
    public final InnerProvider subcomponentHolderProvider;
    public final Provider switchingProvider;
    public final Provider modeProvider;
    public final PairFactory pairFactory;

    public final Provider contextProvider2;
    public final DependencyProvider dependencyProvider;
    public final Provider clientProvider;
    public final AnalyticsProvider analyticsProvider;
    public final Provider formProvider;
    public final Provider sessionProvider;

    public PaymentSheetComponent(Module sessionModule, Module clientModule, Module repositoryModule, Application application) {
        // self must be set before the InnerProvider instances are created, because their get
        // returns component.self.
        self = this;
        this.application = application;
        stateHolderProvider = new InnerProvider(this, 0);
        subcomponentHolderProvider = new InnerProvider(this, 1);
        // secondaryProvider's selector 1 returns EventReporter$Mode.Complete. ServiceFactory
        // receives this at the position where CheckoutComponent passes its config provider.
        modeProvider = Providers.memoize(ProviderConstants.secondaryProvider);
        // primaryProvider's selector 0 returns Boolean.FALSE. repositoryProvider and formProvider
        // both consume it.
        flagProvider = Providers.memoize(ProviderConstants.primaryProvider);
        repositoryProvider = Providers.memoize(new FutureFailure(repositoryModule, flagProvider, 1));
        clientProvider = Providers.memoize(new ScopedFactory(clientModule, 1));
        pairFactory = new PairFactory(repositoryProvider, clientProvider, 1);
        applicationInstance = InstanceFactory.of(application);
        configFactory = new ProviderFactory(applicationInstance, 2);
        adapterProvider = new ProviderAdapter(configFactory, 0);
        // Selector 2 supplies the set, standing where CheckoutComponent uses its
        // constructor-supplied flows set, and analytics, events, repository and forms all read it.
        setProvider = Providers.memoize(ProviderConstants.tertiaryProvider);
        analyticsProvider = new AnalyticsProvider(applicationInstance, adapterProvider, setProvider, 0);
        serviceProvider = Providers.memoize(new ServiceFactory(modeProvider, pairFactory, analyticsProvider, clientProvider));
        // This provider uses ProviderFactory id 1, unlike contextProvider2 below, which uses id 7.
        contextProvider = Providers.memoize(new ProviderFactory(applicationInstance, 1));
        sessionProvider = Providers.memoize(new ServiceProvider(applicationInstance, clientProvider, 1));
        // dependencyLookup is the only provider built from sessionModule.
        dependencyLookup = Providers.memoize(new ServiceProvider(sessionModule, applicationInstance, repositoryProvider, 2));
        // eventSource requires analyticsProvider, pairFactory and repositoryProvider, so all three
        // are assigned before it.
        eventSource = new EventSource(applicationInstance, adapterProvider, clientProvider, setProvider, analyticsProvider, pairFactory, repositoryProvider);
        // dependencyProvider is not memoized. It reaches sheetProvider directly as one of the
        // composite's inputs.
        dependencyProvider = new DependencyProvider(eventSource, configFactory, clientProvider, 0);
        repositoryProvider2 = Providers.memoize(new RepositoryProvider(eventSource, configFactory, repositoryProvider, clientProvider, setProvider));
        contextProvider2 = Providers.memoize(new ProviderFactory(applicationInstance, 7));
        switchingProvider = Providers.memoize(new SwitchingProvider(contextProvider2, 2));
        switchAdapter = new ProviderAdapter(configFactory, 1);
        httpProvider = Providers.memoize(new ScopedFactory(clientModule, 0));
        pairProvider = Providers.memoize(new PairFactory(contextProvider2, clientProvider, 2));
        formProvider = Providers.memoize(new FormFactory(applicationInstance, setProvider, adapterProvider, switchAdapter, flagProvider, clientProvider, httpProvider, analyticsProvider, pairFactory, eventSource, pairProvider));
        // switchingBinder wraps formProvider with id 0 and is not memoized. It is used only as
        // sheetProvider's last input.
        SwitchingProvider switchingBinder = new SwitchingProvider(formProvider, 0);
        // sheetProvider must come last because it combines ten providers built above.
        sheetProvider = Providers.memoize(new CompositeProvider(contextProvider, sessionProvider, dependencyLookup, dependencyProvider, repositoryProvider2, switchingProvider, repositoryProvider, serviceProvider, clientProvider, switchingBinder));
    }

    @Override
    public final void inject(Injectable injectable) {
        // PaymentSheetInjectable is tested first, so an object that also implements FlowInjectable
        // receives only stateHolderProvider.
        if (injectable instanceof PaymentSheetInjectable) {
            ((PaymentSheetInjectable) injectable).provider = stateHolderProvider;
        } else if (injectable instanceof FlowInjectable) {
            ((FlowInjectable) injectable).provider = subcomponentHolderProvider;
        } else {
            // Unmatched injectables fail fast with a message naming both objects.
            throw new IllegalArgumentException("invalid Injectable " + injectable + " requested in " + this);
        }
    }
}
