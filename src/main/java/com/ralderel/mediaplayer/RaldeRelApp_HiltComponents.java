package com.ralderel.mediaplayer;

import Ab.h_2;

import Cb.a_2;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.u_2;
import androidx.lifecycle.h0_2;

import com.ralderel.mediaplayer.download.DownloadCompletionReceiver_GeneratedInjector;
import com.ralderel.mediaplayer.ui.player.PlaybackService_GeneratedInjector;

import dagger.hilt.android.internal.managers.j_2;
import dagger.hilt.android.internal.managers.k_2;

import java.util.Map;
import java.util.Set;

import xb.c_2;
import xb.d_2;
import xb.e_2;
import xb.f_2;
import xb.g_2;

/** A class containing component interfaces, builders, and modules. */
public final class RaldeRelApp_HiltComponents {
  /**
   * Never instantiated; it only groups the nested component types.
   */
  private RaldeRelApp_HiltComponents() {}

  /**
   * Built from FragmentC.viewWithFragmentComponentBuilder, so these views sit under a fragment.
   */
  public abstract static class ViewWithFragmentC implements g_2,
      a_2 {
    public interface Builder extends zb.g_2 {
      g_2 build();

      zb.g_2 view(View view);
    }
  }

  /**
   * Built from ActivityC.fragmentComponentBuilder; the builder needs the fragment before build().
   */
  public abstract static class FragmentC implements c_2,
      a_2 {
    public abstract Ab.b_2 getHiltInternalFactoryFactory();

    public abstract zb.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends zb.c_2 {
      c_2 build();

      zb.c_2 fragment(u_2 fragment);
    }
  }

  /**
   * Built from ActivityC.viewComponentBuilder, for views under an activity with no fragment.
   */
  public abstract static class ViewC implements e_2,
      a_2 {
    public interface Builder extends zb.e_2 {
      e_2 build();

      zb.e_2 view(View view);
    }
  }

  /**
   * Its builder takes a saved-state handle and a lifecycle before build(); the two maps list the
   * ViewModels it can create.
   */
  public abstract static class ViewModelC implements f_2,
      Ab.f_2,
      a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends zb.f_2 {
      @Override
      f_2 build();

      @Override
      zb.f_2 savedStateHandle(h0_2 handle);

      @Override
      zb.f_2 viewModelLifecycle(wb.b_2 lifecycle);
    }
  }

  /**
   * Injects MainActivity and supplies the factory, keys and builder read by
   * Hilt_MainActivity.getDefaultViewModelProviderFactory.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      xb.a_2,
      Ab.a_2,
      h_2,
      a_2 {
    public abstract zb.c_2 fragmentComponentBuilder();

    @Override
    public abstract Ab.b_2 getHiltInternalFactoryFactory();

    @Override
    public abstract zb.f_2 getViewModelComponentBuilder();

    @Override
    public abstract Set getViewModelKeys();

    public abstract zb.e_2 viewComponentBuilder();

    public interface Builder extends zb.a_2 {
      @Override
      zb.a_2 activity(Activity activity);

      @Override
      xb.a_2 build();
    }
  }

  /**
   * Its builder takes the saved-state handle holder; activity components are created from it.
   */
  public abstract static class ActivityRetainedC implements xb.b_2,
      dagger.hilt.android.internal.managers.a_2,
      dagger.hilt.android.internal.managers.e_2,
      a_2 {
    @Override
    public abstract zb.a_2 activityComponentBuilder();

    @Override
    public abstract wb.a_2 getActivityRetainedLifecycle();

    public interface Builder extends zb.b_2 {
      @Override
      xb.b_2 build();

      @Override
      zb.b_2 savedStateHandleHolder(j_2 holder);
    }
  }

  /**
   * Injects PlaybackService; built from SingletonC.serviceComponentBuilder with the service
   * instance.
   */
  public abstract static class ServiceC implements PlaybackService_GeneratedInjector,
      d_2,
      a_2 {
    public interface Builder extends zb.d_2 {
      @Override
      d_2 build();

      @Override
      zb.d_2 service(Service service);
    }
  }

  /**
   * Root component: injects the application and DownloadCompletionReceiver and builds the retained
   * and service components.
   */
  public abstract static class SingletonC implements RaldeRelApp_GeneratedInjector,
      DownloadCompletionReceiver_GeneratedInjector,
      dagger.hilt.android.internal.managers.d_2,
      k_2,
      a_2 {
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract zb.b_2 retainedComponentBuilder();

    @Override
    public abstract zb.d_2 serviceComponentBuilder();
  }

  /**
   * Each module binds a component's own Builder to the generic builder type its parent returns.
   */
  public interface ViewWithFragmentCBuilderModule {
    zb.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    zb.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    zb.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    zb.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    zb.a_2 bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    zb.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    zb.d_2 bind(ServiceC.Builder builder);
  }
}
