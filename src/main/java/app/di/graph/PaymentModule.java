/*
 * Assembles a payment graph from a Context, settings, a network client, two scopes, and several
 * function and set inputs. Raw inputs are wrapped by Db.e_2.a first. Repository, client and
 * view-model providers are then composed from them in dependency order, and sheetProvider and
 * dialogProvider are built on top of settings, repository and scope.
 */
package app.di.graph;

import Ba.s_2;

import Mb.k_2;

import V9.o_2;

import android.content.Context;

import com.stripe.android.payments.n_2;

import ja.G_2;

import java.util.Set;

import app.util2.j_2;

public final class PaymentModule {
   public final PaymentModule self = this;
   public final G_2 settings;
   public final k_2 scope;
   public final ja.c_2 networkClient;
   public final k_2 scopeHolder;
   public final Context appContext;
   public final Db.e_2 contextProvider;
   public final Db.e_2 settingsProvider;
   public final Db.e_2 enabledProvider;
   public final Db.e_2 scopeProvider;
   public final Db.e_2 scopeHolderProvider;
   public final Gb.a_2 moduleProvider;
   public final Gb.a_2 repositoryProvider;
   public final K9.c_2 clientProvider;
   public final Db.e_2 storeProvider;
   public final Db.e_2 keyProvider;
   public final Gb.a_2 viewModelProvider;
   public final Ga.a_2 launcherHelper;
   public final Gb.a_2 handlerProvider;
   public final Db.e_2 listenerProvider;
   public final Gb.a_2 sheetProvider;
   public final Gb.a_2 dialogProvider;

   public PaymentModule(j_2 module, U9.a_2 provider, Context context, Boolean clientEnabled, k_2 processor, k_2 scope, G_2 settings, ja.c_2 tokens, Vb.a_2 api, Vb.a_2 gateway, Set state) {
      this.settings = settings;
      // Argument names and fields cross over: scope holds the processor argument and scopeHolder
      // holds the scope argument, and scopeProvider and scopeHolderProvider follow the same
      // pairing.
      this.scope = processor;
      this.networkClient = tokens;
      this.scopeHolder = scope;
      this.appContext = context;
      this.contextProvider = Db.e_2.a(context);
      this.settingsProvider = Db.e_2.a(settings);
      this.enabledProvider = Db.e_2.a(clientEnabled);
      this.scopeProvider = Db.e_2.a(processor);
      this.scopeHolderProvider = Db.e_2.a(scope);
      this.moduleProvider = Db.c_2.b(new s_2(6, module));
      this.repositoryProvider = Db.c_2.b(new Ba.c_2(provider, this.enabledProvider, 1));
      this.clientProvider = new K9.c_2(this.repositoryProvider, this.scopeProvider, 1);
      // Wraps the same tokens object stored in networkClient; keyProvider likewise wraps the api
      // argument.
      this.storeProvider = Db.e_2.a(tokens);
      this.keyProvider = Db.e_2.a(api);
      Db.e_2 stateProvider = Db.e_2.a(state);
      Db.e_2 contextProvider = this.contextProvider;
      Ba.e_2 contextModuleProvider = new Ba.e_2(module, contextProvider, 14);
      this.viewModelProvider = Db.c_2.b(new o_2(module, contextProvider, this.settingsProvider, this.enabledProvider, this.scopeProvider, this.scopeHolderProvider, this.moduleProvider, this.clientProvider, this.storeProvider, this.keyProvider, stateProvider, contextModuleProvider));
      // Unlike in AppModule, this comes after viewModelProvider, so Ga.a_2 receives this with the
      // fields above already set. handlerProvider, listenerProvider, sheetProvider and
      // dialogProvider are still null at this point.
      this.launcherHelper = new Ga.a_2(2, this);
      this.handlerProvider = Db.c_2.b(new Ba.e_2(module, this.contextProvider, 13));
      this.listenerProvider = Db.e_2.a(gateway);
      // sheetProvider and dialogProvider take identical inputs and differ only in the final
      // argument, 0 versus 1.
      this.sheetProvider = Db.c_2.b(new n_2(this.contextProvider, this.keyProvider, this.settingsProvider, this.repositoryProvider, this.scopeProvider, 0));
      this.dialogProvider = Db.c_2.b(new n_2(this.contextProvider, this.keyProvider, this.settingsProvider, this.repositoryProvider, this.scopeProvider, 1));
   }
}
