/*
 * Declares the app's tree of Hilt components and, through the interfaces each one implements, the
 * injectors and entry points it exposes. Parents hand out child builders: SingletonC gives
 * retained and service builders, ActivityRetainedC gives activity builders, ActivityC gives
 * fragment, view and ViewModel builders, and FragmentC gives view-with-fragment builders. The
 * nested BuilderModule interfaces bind each concrete Builder to its generic builder type.
 */
package com.ralderel.mediaplayer;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.ralderel.mediaplayer.download.DownloadCompletionReceiver_GeneratedInjector;
import com.ralderel.mediaplayer.ui.player.PlaybackService_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/** A class containing component interfaces, builders, and modules. */
public final class RaldeRelApp_HiltComponents {
  /**
   * The private constructor means the class only groups the nested types and is never
   * instantiated.
   */
  private RaldeRelApp_HiltComponents() {}

  /**
   * Leaf component for views inside a fragment. It exposes no entry points of its own, only a
   * builder that takes the view.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-level component, built through the fragment builder entry point on ActivityC. Its
   * view-with-fragment builder entry point lets ViewComponentManager reach the child component.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Supplies the pieces that DefaultViewModelFactories uses to wrap a fragment's default
     * ViewModel factory.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Component for views attached directly to an activity, built from ActivityC's
   * viewComponentBuilder.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * One is created per ViewModel, and HiltViewModelFactory reads its provider maps to construct
   * the requested class.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Holds providers for ViewModels that need assisted arguments, kept separate from the plain
     * map below.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Each ViewModel component is bound to the SavedStateHandle and lifecycle given to this
     * builder.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Activity component. Because it implements MainActivity_GeneratedInjector, the cast in
   * Hilt_MainActivity.inject succeeds; dropping that interface would make the cast throw
   * ClassCastException.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * The Hilt factory checks a requested class name against these keys. A match is built by Hilt;
     * any other class goes to the wrapped default factory.
     */
    @Override
    public abstract Set getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Retained across configuration changes, this component is the parent that hands out ActivityC
   * builders.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * Receives the SavedStateHandleHolder, the same holder type that Hilt_MainActivity fills
       * with default creation extras.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * The PlaybackService_GeneratedInjector supertype is what lets the playback service be injected
   * through this component.
   */
  public abstract static class ServiceC implements PlaybackService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root component. It injects the application and the download completion receiver, and hands out
   * the retained and service builders that start the rest of the tree.
   */
  public abstract static class SingletonC implements RaldeRelApp_GeneratedInjector,
      DownloadCompletionReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    /**
     * Hilt reads this multibound set to decide whether the fragment getContext fix is turned off.
     */
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each BuilderModule binds a concrete Builder to its generic Hilt builder type, so a request for
   * the generic type resolves to that component's builder.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
