/*
 * Supplies the public data repository, typed as its interface, by handing a CoverDropLib to the
 * module's companion method. Each get resolves the library through its provider and passes it to
 * the static providePublicRepository, which throws a NullPointerException if the module returns
 * null.
 */
package com.cynoza.coverdrop.ui.di;

import com.cynoza.coverdrop.core.CoverDropLib;
import com.cynoza.coverdrop.core.ICoverDropPublicDataRepository;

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
public final class CoverDropModule_Companion_ProvidePublicRepositoryFactory implements Factory<ICoverDropPublicDataRepository> {
  private final Provider<CoverDropLib> libProvider;

  private CoverDropModule_Companion_ProvidePublicRepositoryFactory(
      Provider<CoverDropLib> libProvider) {
    this.libProvider = libProvider;
  }

  // Keeps nothing between calls, so repeated calls repeat both the library lookup and the module
  // call.
  @Override
  public ICoverDropPublicDataRepository get() {
    return providePublicRepository(libProvider.get());
  }

  public static CoverDropModule_Companion_ProvidePublicRepositoryFactory create(
      Provider<CoverDropLib> libProvider) {
    return new CoverDropModule_Companion_ProvidePublicRepositoryFactory(libProvider);
  }

  public static ICoverDropPublicDataRepository providePublicRepository(CoverDropLib lib) {
    return Preconditions.checkNotNullFromProvides(CoverDropModule.Companion.providePublicRepository(lib));
  }
}
