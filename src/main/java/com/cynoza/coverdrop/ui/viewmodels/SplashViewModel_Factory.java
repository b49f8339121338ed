/*
 * Builds SplashViewModel instances for Dagger from providers of the Application and the CoverDrop
 * library. create only stores the two providers. Each get call takes one value from each provider
 * and hands them to newInstance, which calls the constructor with the application first and the
 * library second.
 */
package com.cynoza.coverdrop.ui.viewmodels;

import android.app.Application;

import com.cynoza.coverdrop.core.ICoverDropLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ICoverDropLib> libProvider;

  private SplashViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ICoverDropLib> libProvider) {
    this.applicationProvider = applicationProvider;
    this.libProvider = libProvider;
  }

  @Override
  public SplashViewModel get() {
    // The application is fetched before the library, and each call asks both providers again.
    return newInstance(applicationProvider.get(), libProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ICoverDropLib> libProvider) {
    return new SplashViewModel_Factory(applicationProvider, libProvider);
  }

  public static SplashViewModel newInstance(Application application, ICoverDropLib lib) {
    return new SplashViewModel(application, lib);
  }
}
