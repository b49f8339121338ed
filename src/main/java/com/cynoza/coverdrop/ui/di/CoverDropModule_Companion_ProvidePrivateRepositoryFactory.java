/*
 * Supplies the private data repository by asking the module's companion to derive it from a
 * CoverDropLib. get resolves the library from its provider on every call and runs it through the
 * static method, which fails with a NullPointerException on a null result.
 */
package com.cynoza.coverdrop.ui.di;

import com.cynoza.coverdrop.core.CoverDropLib;
import com.cynoza.coverdrop.core.CoverDropPrivateDataRepository;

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
public final class CoverDropModule_Companion_ProvidePrivateRepositoryFactory implements Factory<CoverDropPrivateDataRepository> {
  private final Provider<CoverDropLib> libProvider;

  private CoverDropModule_Companion_ProvidePrivateRepositoryFactory(
      Provider<CoverDropLib> libProvider) {
    this.libProvider = libProvider;
  }

  // No caching here: a second call resolves the library and calls the module method again.
  @Override
  public CoverDropPrivateDataRepository get() {
    return providePrivateRepository(libProvider.get());
  }

  public static CoverDropModule_Companion_ProvidePrivateRepositoryFactory create(
      Provider<CoverDropLib> libProvider) {
    return new CoverDropModule_Companion_ProvidePrivateRepositoryFactory(libProvider);
  }

  public static CoverDropPrivateDataRepository providePrivateRepository(CoverDropLib lib) {
    return Preconditions.checkNotNullFromProvides(CoverDropModule.Companion.providePrivateRepository(lib));
  }
}
