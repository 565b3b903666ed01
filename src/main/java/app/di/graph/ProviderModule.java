/*
 * Builds a provider graph rooted in an Application and a T9.a_2 token store. It ends in
 * resultProvider, which combines the client, link and connector factories with the repository and
 * request providers. Unlike the other module classes, it keeps no self reference and no launcher
 * helper.
 */
package app.di.graph;

import aa.j_2;

import android.app.Application;

import e9.z_2;

import ja.F_2;

import java.util.Set;

public final class ProviderModule {
   public final Application application;
   public final T9.a_2 tokenStore;
   public final Set extraSets;
   public final Boolean showOnVerified;
   public final Gb.a_2 requestProvider;
   public final Db.e_2 enabledProvider;
   public final Gb.a_2 repositoryProvider;
   public final Db.e_2 contextProvider;
   public final Gb.a_2 contextRequestProvider;
   public final Gb.a_2 registryProvider;
   public final Db.e_2 tokenStoreProvider;
   public final ja.d_2 connectorFactory;
   public final K9.c_2 linkProvider;
   public final F_2 clientFactory;
   public final Gb.a_2 resultProvider;

   public ProviderModule(U9.a_2 developmentEnvironment, U9.a_2 accessoryProvider, Application application, Boolean useWebComponentAsDefault, T9.a_2 tokenStore, Set extraSets, Boolean showOnVerified) {
      this.application = application;
      this.tokenStore = tokenStore;
      this.extraSets = extraSets;
      this.showOnVerified = showOnVerified;
      this.requestProvider = Db.c_2.b(new a9.a_2(developmentEnvironment, 1));
      // The useWebComponentAsDefault flag feeds both repositoryProvider and
      // contextRequestProvider.
      this.enabledProvider = Db.e_2.a(useWebComponentAsDefault);
      this.repositoryProvider = Db.c_2.b(new Ba.c_2(accessoryProvider, this.enabledProvider, 1));
      this.contextProvider = Db.e_2.a(application);
      this.contextRequestProvider = Db.c_2.b(new T9.c_2(this.contextProvider, this.enabledProvider, this.requestProvider, 1));
      this.registryProvider = Db.c_2.b(ProviderRegistry.secondFactory);
      this.tokenStoreProvider = Db.e_2.a(tokenStore);
      Db.e_2 setProvider = Db.e_2.a(extraSets);
      Db.e_2 contextProvider = this.contextProvider;
      Db.e_2 tokenStoreProvider = this.tokenStoreProvider;
      // Receives the token-store provider in the position where AppModule passes its
      // publishable-key provider; clientFactory below does the same.
      this.connectorFactory = new ja.d_2(contextProvider, tokenStoreProvider, setProvider, 0);
      Gb.a_2 repositoryProvider = this.repositoryProvider;
      Gb.a_2 requestProvider = this.requestProvider;
      this.linkProvider = new K9.c_2(repositoryProvider, requestProvider, 1);
      this.clientFactory = new F_2(contextProvider, tokenStoreProvider, requestProvider, setProvider, this.connectorFactory, this.linkProvider, repositoryProvider);
      Gb.a_2 staticProvider = Db.c_2.b(z_2.a);
      // Needs clientFactory, linkProvider and connectorFactory, so it has to be built last.
      this.resultProvider = Db.c_2.b(new j_2(this.clientFactory, this.linkProvider, this.connectorFactory, staticProvider, this.repositoryProvider, this.requestProvider));
   }
}
