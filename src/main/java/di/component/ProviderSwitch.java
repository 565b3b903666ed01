/*
 * A single Supplier yields one of sixteen values, chosen by its fixed selector. Selectors 0, 3, 6
 * and 8 return the constant Boolean.FALSE, and 1 and 14 return enum constants. Others build a new
 * object on each get call, for example TimeSource, DefaultLocaleRegistry or AddressState. Any
 * selector outside 0 to 14, including negative ones, falls through to default.
 */
package di.component;

import address.AddressState;

import android.os.LocaleList;

import api.ClientFeatures;

import app.coroutine.NoOpAction;
import app.coroutine.SessionStore;

import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.play_billing.H_2;
import com.stripe.android.financialconnections.repository.SaveToLinkWithStripeSucceededRepository$State;
import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherProvider;

import i18n.LocaleCompat;

import inject.internal.Supplier;

import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.internal.ContextScope;

import locale.DefaultLocaleRegistry;

import registry.Registrar;

import scope.CoroutineScopeHolder;

import store.StoreConfig;

import time.TimeSource;

import util.BitmapUtils;
import util.DeviceChecker;

import work.Processor;

// Creates the dependency value chosen by the selector index.
public final class ProviderSwitch implements Supplier {
    public final int selector;

    public ProviderSwitch(int extraInit) {
        selector = extraInit;
    }

    public ProviderSwitch(int extraInit, Object marker) {
        selector = extraInit;
    }

    @Override
    public final Object get() {
        // locale stays null and is returned when the device locale list is empty.
        Locale locale = null;
        switch (selector) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return EventReporter$Mode.Complete;
            case 2:
                return (Set) H_2.W("PaymentSheet");
            case 3:
                return Boolean.FALSE;
            case 4:
                {
                    LocaleCompat emptyCompat = LocaleCompat.EMPTY;
                    // Example: an adjusted default list of [fr-FR, en-US] returns the entry at
                    // index 0, fr-FR. An empty list sets localeCompat to null, so null is
                    // returned.
                    LocaleCompat localeCompat = LocaleCompat.fromLocales(LocaleList.getAdjustedDefault());
                    if (localeCompat.delegate.list.isEmpty()) {
                        localeCompat = null;
                    }
                    return localeCompat != null ? localeCompat.get(0) : locale;
                }
            case 5:
                return new TimeSource();
            case 6:
                return Boolean.FALSE;
            case 7:
                return new ClientFeatures(0, H_2.W("financial_connections_client_api_beta=v1"));
            case 8:
                return Boolean.FALSE;
            case 9:
                {
                    // One ContextScope is built on DispatcherProvider.DEFAULT and passed to both
                    // SessionStore and StoreConfig, so the store and its config share the same
                    // scope.
                    ContextScope scope = CoroutineBuilders.scopeOf(DeviceChecker.withDispatcher(CoroutineBuilders.createScope(), DispatcherProvider.DEFAULT));
                    SaveToLinkWithStripeSucceededRepository$State state = new SaveToLinkWithStripeSucceededRepository$State(null,
                            1, null);
                    EmptyCoroutineContext context;
                    // The same EmptyCoroutineContext instance is given to the store here and to
                    // StoreConfig below.
                    SessionStore store = new SessionStore(state, scope, context = EmptyCoroutineContext.INSTANCE);
                    NoOpAction action = NoOpAction.NONE;
                    StoreConfig config = new StoreConfig(true, store, scope, context, action);
                    return new CoroutineScopeHolder(config);
                }
            case 10:
                return BitmapUtils.wrap(Processor.INSTANCE);
            case 11:
                {
                    // Unlike most cases, this returns the shared Registrar.INSTANCE rather than a
                    // new object.
                    Registrar registrar = Registrar.INSTANCE;
                    G1_2.j(registrar);
                    return registrar;
                }
            case 12:
                return new DefaultLocaleRegistry();
            case 13:
                return new AddressState();
            case 14:
                return EventReporter$Mode.Custom;
            // Default handles 15 and above as well as negative selectors, returning the set built
            // for "PaymentSheet.FlowController".
            default:
                return (Set) H_2.W("PaymentSheet.FlowController");
        }
    }
}
