/*
 * Exposes the key module's provide method as a Dagger Factory of Boolean, so the
 * SelectedRecipientViewModel key set entry can be requested like any other binding. get delegates
 * to the static provide, which always yields true.
 */
package com.cynoza.coverdrop.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectedRecipientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every caller receives the same instance, created when InstanceHolder is first used.
   */
  public static SelectedRecipientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectedRecipientViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectedRecipientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedRecipientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
