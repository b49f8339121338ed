/*
 * Supplies the background timeout guard by passing the configuration and the library to the
 * module's companion provider method. get pulls both values from their providers on each call and
 * delegates to the static provide method, which rejects a null result.
 */
package com.cynoza.coverdrop.ui.di;

import com.cynoza.coverdrop.core.CoverDropConfiguration;
import com.cynoza.coverdrop.core.CoverDropLib;
import com.cynoza.coverdrop.core.security.IBackgroundTimeoutGuard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoverDropModule_Companion_ProvideBackgroundTimeoutGuardFactory implements Factory<IBackgroundTimeoutGuard> {
  private final Provider<CoverDropConfiguration> configurationProvider;

  private final Provider<CoverDropLib> libProvider;

  private CoverDropModule_Companion_ProvideBackgroundTimeoutGuardFactory(
      Provider<CoverDropConfiguration> configurationProvider, Provider<CoverDropLib> libProvider) {
    this.configurationProvider = configurationProvider;
    this.libProvider = libProvider;
  }

  // Keeps no instance: each call fetches both dependencies again and builds a fresh result,
  // because the Singleton scope recorded above is not applied in this class.
  @Override
  public IBackgroundTimeoutGuard get() {
    return provideBackgroundTimeoutGuard(configurationProvider.get(), libProvider.get());
  }

  public static CoverDropModule_Companion_ProvideBackgroundTimeoutGuardFactory create(
      Provider<CoverDropConfiguration> configurationProvider, Provider<CoverDropLib> libProvider) {
    return new CoverDropModule_Companion_ProvideBackgroundTimeoutGuardFactory(configurationProvider, libProvider);
  }

  public static IBackgroundTimeoutGuard provideBackgroundTimeoutGuard(
      CoverDropConfiguration configuration, CoverDropLib lib) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null guard from here.
    return Preconditions.checkNotNullFromProvides(CoverDropModule.Companion.provideBackgroundTimeoutGuard(configuration, lib));
  }
}
