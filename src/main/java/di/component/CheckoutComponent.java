/*
 * Wires the checkout dependency graph from a config holder, two modules, the Application and a
 * caller-supplied flows set. The set is wrapped in one InstanceFactory, so analytics, events,
 * repository and form providers all read the same set object. Shared pieces such as
 * clientProvider, clientHolder, switchFactory, analyticsProvider and eventSource are built once
 * and passed into several later providers, which fixes the order of the constructor steps. inject
 * hands out one of the two SubcomponentProvider instances, depending on the injectable's type.
 */
package di.component;

import android.app.Application;

import binding.SwitchingProvider;

import config.ConfigHolder;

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

import java.util.LinkedHashSet;

import modules.Module;

import services.ServiceFactory;

import sheet.ViewModelLinker;

public final class CheckoutComponent implements Injector {
    public final Provider contextProvider;
    public final Provider httpProvider;
    public final Provider clientProvider;
    public final Provider repositoryProvider;
    public final Provider pairProvider;
    public final Provider flagProvider;
    public final Provider configProvider;
    public final Provider serviceProvider;
    public final ProviderFactory switchFactory;
    public final Provider dependencyProvider;
    public final Provider switchingProvider;
    public final InstanceFactory setInstance;
    public final ProviderAdapter switchAdapter;
    public final EventSource eventSource;
    public final Application application;
    public final AnalyticsProvider analyticsProvider;
    public final PairFactory clientHolder;
    public final ProviderAdapter adapterProvider;
    public final InstanceFactory applicationInstance;
    public final Provider formProvider;
    public final Provider sessionProvider;
    public final CheckoutComponent self = this;
    public final SubcomponentProvider viewModelHolderProvider;
    public final SubcomponentProvider subcomponentHolderProvider;

    public CheckoutComponent(ConfigHolder configHolder, Module clientModule, Module repositoryModule, Application application, LinkedHashSet flowsSet) {
        this.application = application;
        // SubcomponentProvider id 0 yields a ViewModelHolder, and any other id yields a
        // SubcomponentHolder of kind 0.
        viewModelHolderProvider = new SubcomponentProvider(this, 0);
        subcomponentHolderProvider = new SubcomponentProvider(this, 1);
        applicationInstance = InstanceFactory.of(application);
        // clientProvider is an input to most providers below, so it comes early.
        clientProvider = Providers.memoize(new ScopedFactory(clientModule, 1));
        repositoryProvider = Providers.memoize(new ServiceProvider(applicationInstance, clientProvider, 1));
        configProvider = Providers.memoize(new FutureCompleter(0, configHolder));
        flagProvider = Providers.memoize(ProviderConstants.primaryProvider);
        // flagProvider wraps ProviderConstants.primaryProvider, whose selector 0 returns
        // Boolean.FALSE. sessionProvider is built from that flag and repositoryModule.
        sessionProvider = Providers.memoize(new FutureFailure(repositoryModule, flagProvider, 1));
        clientHolder = new PairFactory(sessionProvider, clientProvider, 1);
        // switchFactory is shared by adapterProvider (id 0), switchAdapter (id 1) and
        // dependencyProvider, so all three read the same factory.
        switchFactory = new ProviderFactory(applicationInstance, 2);
        adapterProvider = new ProviderAdapter(switchFactory, 0);
        setInstance = InstanceFactory.of(flowsSet);
        // analyticsProvider is built directly rather than memoized, and the same instance is
        // passed to the service, event and form providers.
        analyticsProvider = new AnalyticsProvider(applicationInstance, adapterProvider, setInstance, 0);
        serviceProvider = Providers.memoize(new ServiceFactory(configProvider, clientHolder, analyticsProvider, clientProvider));
        // eventSource needs analyticsProvider, clientHolder and sessionProvider, so it must be
        // built after all three.
        eventSource = new EventSource(applicationInstance, adapterProvider, clientProvider, setInstance, analyticsProvider, clientHolder, sessionProvider);
        dependencyProvider = Providers.memoize(new RepositoryProvider(eventSource, switchFactory, sessionProvider, clientProvider, setInstance));
        contextProvider = Providers.memoize(new ProviderFactory(applicationInstance, 7));
        switchingProvider = Providers.memoize(new SwitchingProvider(contextProvider, 2));
        switchAdapter = new ProviderAdapter(switchFactory, 1);
        httpProvider = Providers.memoize(new ScopedFactory(clientModule, 0));
        pairProvider = Providers.memoize(new PairFactory(contextProvider, clientProvider, 2));
        // formProvider takes eleven inputs, including eventSource and pairProvider, so it is built
        // last.
        formProvider = Providers.memoize(new FormFactory(applicationInstance, setInstance, adapterProvider, switchAdapter, flagProvider, clientProvider, httpProvider, analyticsProvider, clientHolder, eventSource, pairProvider));
    }

    @Override
    public final void inject(Injectable injectable) {
        // ViewModelLinker is tested first, so an object that also implements FlowInjectable
        // receives only viewModelHolderProvider.
        if (injectable instanceof ViewModelLinker) {
            ((ViewModelLinker) injectable).provider = viewModelHolderProvider;
        } else if (injectable instanceof FlowInjectable) {
            ((FlowInjectable) injectable).provider = subcomponentHolderProvider;
        } else {
            throw new IllegalArgumentException("invalid Injectable " + injectable + " requested in " + this);
        }
    }
}
