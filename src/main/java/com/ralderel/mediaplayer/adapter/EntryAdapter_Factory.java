/*
 * Builds EntryAdapter instances from five injected providers for a Dagger object graph. The
 * constructor or create stores the providers. Each get call pulls one value from every provider in
 * argument order and passes them to newInstance, which calls the EntryAdapter constructor
 * directly. The factory keeps no cached adapter, so whether adapters are shared depends on the
 * providers and the graph that wraps this factory.
 */
package com.ralderel.mediaplayer.adapter;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.adapter.common.ItemClickListener;
import com.ralderel.mediaplayer.model.Entry;
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryAdapter_Factory implements Factory<EntryAdapter> {
  private final Provider<ItemClickListener<Entry, ViewDataBinding, String>> listenerProvider;

  private final Provider<String> sectionNameProvider;

  private final Provider<SectionAdapterStyle> styleProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<EntryDetailViewModel> entryViewModelProvider;

  public EntryAdapter_Factory(
      Provider<ItemClickListener<Entry, ViewDataBinding, String>> listenerProvider,
      Provider<String> sectionNameProvider, Provider<SectionAdapterStyle> styleProvider,
      Provider<Activity> activityProvider, Provider<EntryDetailViewModel> entryViewModelProvider) {
    this.listenerProvider = listenerProvider;
    this.sectionNameProvider = sectionNameProvider;
    this.styleProvider = styleProvider;
    this.activityProvider = activityProvider;
    this.entryViewModelProvider = entryViewModelProvider;
  }

  @Override
  public EntryAdapter get() {
    // Reads the listener, section name, style, activity and view model in that order; a provider
    // that returns a fresh object on each call gives each adapter its own.
    return newInstance(listenerProvider.get(), sectionNameProvider.get(), styleProvider.get(), activityProvider.get(), entryViewModelProvider.get());
  }

  public static EntryAdapter_Factory create(
      Provider<ItemClickListener<Entry, ViewDataBinding, String>> listenerProvider,
      Provider<String> sectionNameProvider, Provider<SectionAdapterStyle> styleProvider,
      Provider<Activity> activityProvider, Provider<EntryDetailViewModel> entryViewModelProvider) {
    return new EntryAdapter_Factory(listenerProvider, sectionNameProvider, styleProvider, activityProvider, entryViewModelProvider);
  }

  public static EntryAdapter newInstance(
      ItemClickListener<Entry, ViewDataBinding, String> listener, String sectionName,
      SectionAdapterStyle style, Activity activity, EntryDetailViewModel entryViewModel) {
    // Usable without providers when the five values are already at hand; no null checks are made
    // on them here.
    return new EntryAdapter(listener, sectionName, style, activity, entryViewModel);
  }
}
