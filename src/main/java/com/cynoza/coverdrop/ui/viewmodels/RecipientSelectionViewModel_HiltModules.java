/*
 * Registers RecipientSelectionViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the view model component, puts the view model into a map keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the same class key to the
 * key set. The outer holder and both modules have private constructors, so Dagger only reads their
 * annotations and their abstract or static methods.
 */
package com.cynoza.coverdrop.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RecipientSelectionViewModel.class
)
public final class RecipientSelectionViewModel_HiltModules {
  private RecipientSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipientSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipientSelectionViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipientSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters, so the value is always true.
      return true;
    }
  }
}
