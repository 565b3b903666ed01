/*
 * Wires an application-level object graph in one constructor. Raw inputs (the Application, two k_2
 * keys, a Boolean flag and a Set) are wrapped by Db.e_2.a, and derived providers are composed from
 * them, mostly passed through Db.c_2.b. Each provider is built after every provider it receives,
 * and every field is final, so nothing is reassigned after construction.
 */
package app.di.graph;

import Ba.s_2;

import V9.o_2;

import android.app.Application;

import com.stripe.android.payments.n_2;

import ja.F_2;

import java.util.Set;

import app.util2.j_2;

import ta.k_2;

public final class AppModule {
   public final AppModule self = this;
   public final Application application;
   public final k_2 publishableKey;
   public final Set extraSets;
   public final Ga.a_2 launcherHelper;
   public final Gb.a_2 requestProvider;
   public final Db.e_2 enabledProvider;
   public final Gb.a_2 repositoryProvider;
   public final Db.e_2 contextProvider;
   public final Db.e_2 keyProvider;
   public final Db.e_2 setProvider;
   public final ja.d_2 connectorFactory;
   public final K9.c_2 linkProvider;
   public final F_2 clientFactory;
   public final Gb.a_2 dataProvider;
   public final Gb.a_2 handlerProvider;
   public final Gb.a_2 viewModelProvider;
   public final Gb.a_2 stateProvider;
   public final Db.e_2 analyticsKey;
   public final Gb.a_2 storeProvider;
   public final Gb.a_2 sheetProvider;

   public AppModule(j_2 module, U9.a_2 data, U9.a_2 provider, Application application, Boolean enabled, k_2 publishableKey, k_2 analyticsKey, Set extraSets) {
      this.application = application;
      this.publishableKey = publishableKey;
      this.extraSets = extraSets;
      // Receives this while every provider field assigned below still holds null, so moving this
      // line changes what Ga.a_2 can see during construction.
      this.launcherHelper = new Ga.a_2(3, this);
      this.requestProvider = Db.c_2.b(new a9.a_2(data, 1));
      this.enabledProvider = Db.e_2.a(enabled);
      this.repositoryProvider = Db.c_2.b(new Ba.c_2(provider, this.enabledProvider, 1));
      this.contextProvider = Db.e_2.a(application);
      this.keyProvider = Db.e_2.a(publishableKey);
      this.setProvider = Db.e_2.a(extraSets);
      // The locals only shorten the following calls; connectorFactory and clientFactory receive
      // the same Db.e_2 instances that the fields hold.
      Db.e_2 contextProvider = this.contextProvider;
      Db.e_2 keyProvider = this.keyProvider;
      this.connectorFactory = new ja.d_2(contextProvider, keyProvider, this.setProvider, 0);
      Gb.a_2 repositoryProvider = this.repositoryProvider;
      Gb.a_2 requestProvider = this.requestProvider;
      this.linkProvider = new K9.c_2(repositoryProvider, requestProvider, 1);
      // Combines seven providers, including connectorFactory and linkProvider, so it has to come
      // after both; viewModelProvider, storeProvider and sheetProvider then receive it.
      this.clientFactory = new F_2(contextProvider, keyProvider, requestProvider, this.setProvider, this.connectorFactory, this.linkProvider, repositoryProvider);
      this.dataProvider = Db.c_2.b(new a9.a_2(data, 0));
      this.handlerProvider = Db.c_2.b(new s_2(6, module));
      Db.e_2 applicationProvider = this.contextProvider;
      Ba.e_2 contextModuleProvider = new Ba.e_2(module, applicationProvider, 14);
      // Takes twelve arguments, among them contextModuleProvider, a Ba.e_2 built from the same
      // module and context provider with final argument 14; stateProvider below uses the same
      // shape with 13.
      this.viewModelProvider = Db.c_2.b(new o_2(module, applicationProvider, this.clientFactory, this.enabledProvider, this.requestProvider, this.dataProvider, this.handlerProvider, this.linkProvider, this.connectorFactory, this.keyProvider, this.setProvider, contextModuleProvider));
      this.stateProvider = Db.c_2.b(new Ba.e_2(module, this.contextProvider, 13));
      this.analyticsKey = Db.e_2.a(analyticsKey);
      // storeProvider and sheetProvider are built from identical inputs and differ only in the
      // final argument, 0 versus 1.
      this.storeProvider = Db.c_2.b(new n_2(this.contextProvider, this.keyProvider, this.clientFactory, this.repositoryProvider, this.requestProvider, 0));
      this.sheetProvider = Db.c_2.b(new n_2(this.contextProvider, this.keyProvider, this.clientFactory, this.repositoryProvider, this.requestProvider, 1));
   }
}
