/*
 * Builds a payment-scoped graph whose central provider depends on itself indirectly. An empty
 * Db.b_2 delegate is handed to primaryProvider and combinedProvider first. The providers that need
 * those two are composed next, and only then is the delegate bound to a target built from
 * derivedProvider, sharedProvider and a class-keyed provider map. The providers for scope, config
 * and results are added after the binding and do not reach the delegate.
 */
package app.di.graph;

import Ba.s_2;

import Ja.l;

import Mb.k_2;

import android.content.Context;

import e9.z_2;

import ga.T1_2;
import ga.V1_2;
import ga.W1_2;
import ga.X1;
import ga.Y1_2;
import ga.a2_2;
import ga.e2_2;

import ja.G_2;

import java.util.Map;
import java.util.Set;

import pa.o_2;

import app.util2.j_2;

public final class PaymentComponent {
   public final PaymentComponent self = this;
   public final G_2 config;
   public final e9.c_2 state;
   public final ja.c_2 networkClient;
   public final k_2 scope;
   public final Boolean extraEnabled;
   public final Db.b_2 delegateProvider;
   public final Gb.a_2 primaryProvider;
   public final Gb.a_2 derivedProvider;
   public final Db.e_2 contextProvider;
   public final Gb.a_2 contextDependentProvider;
   public final Gb.a_2 combinedProvider;
   public final Db.e_2 stateProvider;
   public final Db.e_2 networkClientProvider;
   public final Db.e_2 clientEnabledProvider;
   public final Db.e_2 secondScopeProvider;
   public final Db.e_2 functionProvider;
   public final Db.e_2 extraEnabledProvider;
   public final Gb.a_2 sharedProvider;
   public final Ka.b_2 moduleBoundProvider;
   public final Gb.a_2 multiBoundProvider;
   public final Gb.a_2 wrappedProvider;
   public final Gb.a_2 firstRegistryProvider;
   public final Db.e_2 labelProvider;
   public final Gb.a_2 setBoundProvider;
   public final Db.e_2 scopeProvider;
   public final Gb.a_2 contextScopeProvider;
   public final Gb.a_2 secondRegistryProvider;
   public final Db.e_2 configProvider;
   public final Gb.a_2 staticProvider;
   public final Gb.a_2 resultProvider;

   public PaymentComponent(j_2 module, U9.a_2 repositoryModule, Context context, G_2 config, e9.c_2 state,
         ja.c_2 networkClient, Boolean clientEnabled, k_2 scope, k_2 secondScope, Map providerMap, String label,
         Vb.a_2 function, Set extras, Boolean extraEnabled) {
      this.config = config;
      this.state = state;
      this.networkClient = networkClient;
      this.scope = scope;
      this.extraEnabled = extraEnabled;
      // Is handed to other providers while its a field is still null; it only gets a target near
      // the end of this constructor.
      this.delegateProvider = new Db.b_2();
      this.primaryProvider = Db.c_2.b(new s_2(5, this.delegateProvider));
      this.derivedProvider = Db.c_2.b(new Ka.b_2(this.primaryProvider, 5));
      this.contextProvider = Db.e_2.a(context);
      this.contextDependentProvider = Db.c_2.b(new Ba.e_2(this.contextProvider, 12));
      this.combinedProvider = Db.c_2.b(new Ba.c_2(this.delegateProvider, this.contextDependentProvider, 2));
      this.stateProvider = Db.e_2.a(state);
      this.networkClientProvider = Db.e_2.a(networkClient);
      this.clientEnabledProvider = Db.e_2.a(clientEnabled);
      this.secondScopeProvider = Db.e_2.a(secondScope);
      this.functionProvider = Db.e_2.a(function);
      this.extraEnabledProvider = Db.e_2.a(extraEnabled);
      // Takes eight inputs. combinedProvider and primaryProvider both lead back to the
      // still-unbound delegate; the other six are raw constructor inputs wrapped above.
      this.sharedProvider = Db.c_2.b(new pa.k_2(this.combinedProvider, this.primaryProvider, this.stateProvider,
            this.networkClientProvider, this.clientEnabledProvider, this.secondScopeProvider, this.functionProvider,
            this.extraEnabledProvider));
      Gb.a_2 moduleInputProvider = Db.c_2.b(new Ka.b_2(this.primaryProvider, 6));
      this.moduleBoundProvider = new Ka.b_2(module, moduleInputProvider, 7);
      Db.e_2 mapProvider = Db.e_2.a(providerMap);
      // This is the only provider that receives the caller's providerMap, because mapProvider is
      // wrapped here and used nowhere else.
      this.multiBoundProvider = Db.c_2.b(new o_2(this.combinedProvider, this.stateProvider,
            this.networkClientProvider, this.clientEnabledProvider, this.secondScopeProvider, mapProvider,
            this.functionProvider, this.extraEnabledProvider, this.contextDependentProvider));
      this.wrappedProvider = Db.c_2.b(new K9.c_2(this.multiBoundProvider, this.derivedProvider, 6));
      // firstRegistryProvider and secondRegistryProvider each wrap one of the two static instances
      // in ProviderRegistry, so every component built this way shares the same underlying objects.
      this.firstRegistryProvider = Db.c_2.b(ProviderRegistry.firstFactory);
      this.labelProvider = Db.e_2.a(label);
      Db.e_2 setProvider = Db.e_2.a(extras);
      this.setBoundProvider = Db.c_2.b(new Ja.f_2(this.firstRegistryProvider, this.clientEnabledProvider,
            this.labelProvider, this.functionProvider, setProvider));
      int mapFactoryDefault = Db.g_2.b;
      // Registers seven class keys. multiBoundProvider serves four of them (Y1_2, X1, T1_2 and
      // V1_2), while e2_2, W1_2 and a2_2 each map to their own provider. The collected entries,
      // mapBuilder.a, go into providerMapFactory, which is passed into the delegate's target.
      Db.f_2 mapBuilder = new Db.f_2();
      mapBuilder.a(e2_2.class, this.moduleBoundProvider);
      mapBuilder.a(Y1_2.class, this.multiBoundProvider);
      mapBuilder.a(X1.class, this.multiBoundProvider);
      mapBuilder.a(T1_2.class, this.multiBoundProvider);
      mapBuilder.a(W1_2.class, this.wrappedProvider);
      mapBuilder.a(V1_2.class, this.multiBoundProvider);
      mapBuilder.a(a2_2.class, this.setBoundProvider);
      Db.g_2 providerMapFactory = new Db.g_2(mapBuilder.a);
      Db.b_2 delegate = this.delegateProvider;
      // Depends on derivedProvider and sharedProvider, and both lead back to delegateProvider.
      // Because of this cycle the target cannot be passed in directly and is attached through the
      // delegate instead.
      Gb.a_2 delegateTarget = Db.c_2.b(new l(this.derivedProvider, this.sharedProvider, providerMapFactory, 4));
      // the delegate may be bound only once
      if (delegate.a != null) {
         throw new IllegalStateException();
      }
      // Binding is the last step that touches the delegate; no provider built after this point
      // reads or replaces it.
      delegate.a = delegateTarget;
      this.scopeProvider = Db.e_2.a(scope);
      this.contextScopeProvider = Db.c_2.b(new T9.c_2(this.contextProvider, this.clientEnabledProvider,
            this.scopeProvider, 1));
      this.secondRegistryProvider = Db.c_2.b(ProviderRegistry.secondFactory);
      this.configProvider = Db.e_2.a(config);
      this.staticProvider = Db.c_2.b(z_2.a);
      // Built like repositoryProvider in the module classes but kept local, since only
      // resultProvider receives it.
      Gb.a_2 repositoryProvider = Db.c_2.b(new Ba.c_2(repositoryModule, this.clientEnabledProvider, 1));
      this.resultProvider = Db.c_2.b(new aa.j_2(this.configProvider, this.stateProvider, this.networkClientProvider,
            this.staticProvider, repositoryProvider, this.scopeProvider));
   }
}
