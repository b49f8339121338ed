/*
 * Builds SelectedRecipientViewModel instances for Dagger from a provider of the public data
 * repository. The static create method wraps the provider. Each get call pulls a repository from
 * that provider and passes it to newInstance, which calls the constructor.
 */
package com.cynoza.coverdrop.ui.viewmodels;

import com.cynoza.coverdrop.core.ICoverDropPublicDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedRecipientViewModel_Factory implements Factory<SelectedRecipientViewModel> {
  /**
   * Queried once per get call, so whether instances share a repository depends on how this
   * provider is scoped.
   */
  private final Provider<ICoverDropPublicDataRepository> publicDataRepositoryProvider;

  private SelectedRecipientViewModel_Factory(
      Provider<ICoverDropPublicDataRepository> publicDataRepositoryProvider) {
    this.publicDataRepositoryProvider = publicDataRepositoryProvider;
  }

  @Override
  public SelectedRecipientViewModel get() {
    return newInstance(publicDataRepositoryProvider.get());
  }

  public static SelectedRecipientViewModel_Factory create(
      Provider<ICoverDropPublicDataRepository> publicDataRepositoryProvider) {
    return new SelectedRecipientViewModel_Factory(publicDataRepositoryProvider);
  }

  public static SelectedRecipientViewModel newInstance(
      ICoverDropPublicDataRepository publicDataRepository) {
    return new SelectedRecipientViewModel(publicDataRepository);
  }
}
