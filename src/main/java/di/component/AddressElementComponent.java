/*
 * Builds the address-element dependency graph once, in the constructor, from two modules, a config
 * holder, the Application and a Config. Each provider is wrapped by Providers.memoize or built
 * directly, and later providers take earlier ones as inputs, so construction order follows the
 * dependency order. inject is the only way values leave the component. It dispatches on the
 * injectable's runtime type: view-model targets get a new AddressElementViewModel, and the other
 * two accepted targets get a ComponentProvider. Any other type is rejected.
 */
package di.component;

import address.AddressState;
import address.Config;
import address.Defaults;
import address.HolderInjectable;
import address.ProviderInjectable;
import address.ViewModelInjectable;

import android.app.Application;

import com.stripe.android.paymentsheet.addresselement.AddressElementViewModel;

import config.ConfigHolder;

import deps.DependencyProvider;

import factory.PairFactory;

import inject.Provider;
import inject.internal.InstanceFactory;
import inject.internal.Providers;

import injection.Injectable;
import injection.Injector;
import injection.ScopedFactory;

import modules.Module;

public final class AddressElementComponent implements Injector {
    public final Provider addressElementViewModelProvider;
    public final Application application;
    public final InstanceFactory applicationInstance;
    public final InstanceFactory configInstance;
    public final Config moduleConfig;
    public final PairFactory repositoryHolder;
    public final AddressElementComponent self;
    public final Provider provider;
    public final ComponentProvider viewModelFactory;
    public final ComponentProvider providerFactory;
    public final Provider repositoryProvider;
    public final Provider clientProvider;
    public final ComponentProvider holderFactory;
    public final Provider sessionProvider;
    public final Provider keyboardProvider;

    public AddressElementComponent(Module sheetModule, Module clientModule, ConfigHolder configHolder, Application application, Config config) {
        // self is assigned first so that the ComponentProvider instances created below can hand
        // out module.self.
        self = this;
        moduleConfig = config;
        this.application = application;
        // inject casts this provider's value to AddressState, so this source must yield that type.
        addressElementViewModelProvider = Providers.memoize(Defaults.DEFAULT);
        // ComponentProvider id 0 yields a ComponentHolder and id 1 yields a ContextBuilder (see
        // ComponentProvider.get).
        viewModelFactory = new ComponentProvider(this, 0);
        providerFactory = new ComponentProvider(this, 1);
        Provider flagProvider = Providers.memoize(ProviderConstants.primaryProvider);
        // repositoryProvider and clientProvider feed repositoryHolder and the keyboard dependency
        // below, so they must be assigned before those lines.
        repositoryProvider = Providers.memoize(new FutureFailure(clientModule, flagProvider, 1));
        clientProvider = Providers.memoize(new ScopedFactory(sheetModule, 1));
        repositoryHolder = new PairFactory(repositoryProvider, clientProvider, 1);
        applicationInstance = InstanceFactory.of(application);
        configInstance = InstanceFactory.of(config);
        // Three providers form a chain here: config feeds context, and context plus
        // repositoryHolder and clientProvider feed keyboard, which in turn backs provider.
        Provider config2 = Providers.memoize(new ProviderFactory(configHolder, configInstance, 0));
        Provider context = Providers.memoize(new ServiceProvider(configHolder, applicationInstance, config2, 0));
        Provider keyboard = Providers.memoize(new DependencyProvider(repositoryHolder, context, clientProvider));
        provider = Providers.memoize(new FutureFailure(configHolder, keyboard, 0));
        // Id 2 matches no case in ComponentProvider.get, so its default branch returns a
        // ContentBuilder.
        holderFactory = new ComponentProvider(this, 2);
        sessionProvider = Providers.memoize(new HolderProvider(configHolder, applicationInstance, configInstance));
        Provider contextProvider = Providers.memoize(new ProviderFactory(applicationInstance, 7));
        keyboardProvider = Providers.memoize(new PairFactory(contextProvider, clientProvider, 2));
    }

    @Override
    public final void inject(Injectable injectable) {
        if (injectable instanceof ViewModelInjectable) {
            ViewModelInjectable injectable2 = (ViewModelInjectable) injectable;
            // Each injection creates a new view model, and all of them draw their AddressState
            // from the same memoized provider.
            injectable2.viewModel = new AddressElementViewModel((AddressState) addressElementViewModelProvider.get());
        } else if (injectable instanceof HolderInjectable) {
            ((HolderInjectable) injectable).holder = viewModelFactory;
        } else if (injectable instanceof ProviderInjectable) {
            ((ProviderInjectable) injectable).provider = providerFactory;
        } else {
            // An unmatched injectable fails fast, and the message includes both the injectable and
            // this component.
            throw new IllegalArgumentException("invalid Injectable " + injectable + " requested in " + this);
        }
    }
}
