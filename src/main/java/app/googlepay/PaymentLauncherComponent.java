/*
 * Dependency container for the payment launcher; other code reads the provider objects from its
 * public fields. The first constructor builds the graph itself. It wraps the context, key
 * provider, store and config factories and the production flag with Db.e_2.a, combines the
 * wrappers in ProviderFactory, ComponentFactory and GooglePayProviderFactory objects, and passes
 * each of these through Db.c_2.b before storing it. The second constructor takes every field
 * ready-made and only assigns it.
 */
package app.googlepay;

import android.content.Context;

import common.CoroutineContextHolder;
import common.JsonFactory;
import common.SelfReference;
import components.ComponentFactory;
import components.ComponentScope;
import components.ComponentValue;
import core.AppComponent;
import keys.KeyHolder;
import providers.ProviderFactory;

public final class PaymentLauncherComponent {

   public final Db.e_2 appContext;
   public final Gb.a_2 dataProvider;
   public final Gb.a_2 configProvider;
   public final Db.d_2 jsonFactory;
   public final Db.d_2 keyProvider;
   public final Gb.a_2 paymentMethodProvider;
   /**
    * The first constructor fills this with the storeFactory argument.
    */
   public final Object config;
   /**
    * The first constructor fills this with the configFactory argument.
    */
   public final Object workContext;
   public final Object uiContext;
   /**
    * The first constructor points this at the component itself, and ViewModelInjector reads it
    * back as a PaymentLauncherComponent.
    */
   public final Object selfRef;


   public PaymentLauncherComponent(AppComponent component,
                                   Context context,
                                   CoroutineContextHolder uiContext,
                                   KeyProvider keyProvider,
                                   Boolean isProduction,
                                   Vb.a_2 storeFactory,
                                   Vb.a_2 configFactory) {

      this.selfRef = this;
      this.config = storeFactory;
      this.workContext = configFactory;
      this.uiContext = uiContext;
      Db.e_2 anotherInt_Provider = Db.e_2.a(context);
      this.appContext = anotherInt_Provider;
      Db.e_2 booleanProvider = Db.e_2.a(keyProvider);
      this.keyProvider = booleanProvider;
      Db.e_2 contextFactory = anotherInt_Provider;
      // The context wrapper goes into a ComponentScope with the trailing argument 5, and that
      // scope is then used only as an input to dataProvider.
      ComponentScope contextScope = new ComponentScope(contextFactory, 5);

      this.dataProvider = Db.c_2.b(new ProviderFactory(
         contextFactory, this.keyProvider, contextScope, 2));
      Db.e_2 storeFactoryInstance = Db.e_2.a(storeFactory);
      this.jsonFactory = storeFactoryInstance;
      Db.e_2 provideWorkContextProvider = Db.e_2.a(
         configFactory);
      // These casts succeed only because this constructor has just assigned Db.e_2 instances to
      // jsonFactory and keyProvider, so those assignments must come first.
      Db.e_2 nullable = (Db.e_2)this.jsonFactory;
      Db.e_2 provideJsonProvider = (Db.e_2)this.keyProvider;
      // configProvider joins the storeFactory wrapper, the configFactory wrapper and the key
      // provider wrapper in a ProviderFactory with the trailing argument 1.
      this.configProvider = Db.c_2.b(
         new ProviderFactory(nullable, provideWorkContextProvider, provideJsonProvider, 1)
      );

      Db.e_2 isProductionFactory = Db.e_2.a(isProduction);
      // This factory is built from the app component and the isProduction wrapper; it is not
      // stored and only feeds paymentMethodProvider.
      Gb.a_2 paymentLauncherOkHttpClientFactory = Db.c_2.b(
              new ComponentFactory(component, isProductionFactory, 1));

      // appContext and keyProvider have to be assigned before this point, because they are read
      // here.
      this.paymentMethodProvider = Db.c_2.b(
         new GooglePayProviderFactory(this.appContext, (Db.e_2)this.keyProvider, paymentLauncherOkHttpClientFactory, 0));
   }

   public PaymentLauncherComponent(Db.e_2 appContext,
                                   Gb.a_2 dataProvider,
                                   Gb.a_2 configProvider,
                                   ComponentValue workContext,
                                   ComponentValue uiContext,
                                   Gb.a_2 paymentMethodProvider,
                                   Gb.a_2 config,
                                   SelfReference selfRef,
                                   KeyHolder keyProvider,
                                   JsonFactory jsonFactory) {
      // Nothing is wrapped here, so keyProvider and jsonFactory hold the KeyHolder and JsonFactory
      // that were passed in, not Db.e_2 instances.
      this.appContext = appContext;
      this.dataProvider = dataProvider;
      this.configProvider = configProvider;
      this.workContext = workContext;
      this.uiContext = uiContext;
      this.paymentMethodProvider = paymentMethodProvider;
      this.config = config;
      this.selfRef = selfRef;
      this.keyProvider = keyProvider;
      this.jsonFactory = jsonFactory;
   }
}
