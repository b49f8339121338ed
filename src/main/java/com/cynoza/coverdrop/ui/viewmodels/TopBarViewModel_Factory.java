/*
 * Builds TopBarViewModel instances for Dagger from three providers: the Application, the CoverDrop
 * configuration and the local test mode force refresh use case. create only stores the providers.
 * Each get call asks every provider for a value and passes the three values to newInstance, which
 * calls the constructor. newInstance can also be called directly with ready values, bypassing the
 * providers.
 */
package com.cynoza.coverdrop.ui.viewmodels;

import android.app.Application;

import com.cynoza.coverdrop.core.CoverDropConfiguration;
import com.cynoza.coverdrop.ui.usecase.LocalTestModeForceRefreshUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopBarViewModel_Factory implements Factory<TopBarViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoverDropConfiguration> configurationProvider;

  private final Provider<LocalTestModeForceRefreshUseCase> localTestModeForceRefreshUseCaseProvider;

  private TopBarViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoverDropConfiguration> configurationProvider,
      Provider<LocalTestModeForceRefreshUseCase> localTestModeForceRefreshUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.localTestModeForceRefreshUseCaseProvider = localTestModeForceRefreshUseCaseProvider;
  }

  @Override
  public TopBarViewModel get() {
    // Providers are queried in constructor order (application, configuration, then use case), once
    // per call. Whether calls share objects depends on each provider's scope.
    return newInstance(applicationProvider.get(), configurationProvider.get(), localTestModeForceRefreshUseCaseProvider.get());
  }

  public static TopBarViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoverDropConfiguration> configurationProvider,
      Provider<LocalTestModeForceRefreshUseCase> localTestModeForceRefreshUseCaseProvider) {
    return new TopBarViewModel_Factory(applicationProvider, configurationProvider, localTestModeForceRefreshUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checks.
   */
  public static TopBarViewModel newInstance(Application application,
      CoverDropConfiguration configuration,
      LocalTestModeForceRefreshUseCase localTestModeForceRefreshUseCase) {
    return new TopBarViewModel(application, configuration, localTestModeForceRefreshUseCase);
  }
}
