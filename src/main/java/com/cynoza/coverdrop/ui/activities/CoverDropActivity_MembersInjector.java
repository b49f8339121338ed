/*
 * Fills three fields of a CoverDropActivity instance from Dagger providers: the configuration, the
 * library and the background timeout guard. create captures the providers once. Each injectMembers
 * call then asks every provider for a value and hands it to the matching static setter, which
 * writes the field directly. The static setters can also be called on their own, so a single field
 * can be injected without building the injector.
 */
package com.cynoza.coverdrop.ui.activities;

import com.cynoza.coverdrop.core.CoverDropConfiguration;
import com.cynoza.coverdrop.core.ICoverDropLib;
import com.cynoza.coverdrop.core.security.IBackgroundTimeoutGuard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoverDropActivity_MembersInjector implements MembersInjector<CoverDropActivity> {
  private final Provider<CoverDropConfiguration> coverDropConfigurationProvider;

  private final Provider<ICoverDropLib> coverDropLibProvider;

  private final Provider<IBackgroundTimeoutGuard> backgroundTimeoutGuardProvider;

  private CoverDropActivity_MembersInjector(
      Provider<CoverDropConfiguration> coverDropConfigurationProvider,
      Provider<ICoverDropLib> coverDropLibProvider,
      Provider<IBackgroundTimeoutGuard> backgroundTimeoutGuardProvider) {
    this.coverDropConfigurationProvider = coverDropConfigurationProvider;
    this.coverDropLibProvider = coverDropLibProvider;
    this.backgroundTimeoutGuardProvider = backgroundTimeoutGuardProvider;
  }

  // Fields are set in a fixed order: configuration, library, then guard. If one provider's get
  // throws, the fields after it stay unset.
  @Override
  public void injectMembers(CoverDropActivity instance) {
    injectCoverDropConfiguration(instance, coverDropConfigurationProvider.get());
    injectCoverDropLib(instance, coverDropLibProvider.get());
    injectBackgroundTimeoutGuard(instance, backgroundTimeoutGuardProvider.get());
  }

  // This is the only way to build an injector, since the constructor is private, and it does not
  // call any provider.
  public static MembersInjector<CoverDropActivity> create(
      Provider<CoverDropConfiguration> coverDropConfigurationProvider,
      Provider<ICoverDropLib> coverDropLibProvider,
      Provider<IBackgroundTimeoutGuard> backgroundTimeoutGuardProvider) {
    return new CoverDropActivity_MembersInjector(coverDropConfigurationProvider, coverDropLibProvider, backgroundTimeoutGuardProvider);
  }

  // Assigns the field directly, so that field must be visible from this package; the annotation
  // names the exact field this method writes.
  @InjectedFieldSignature("com.cynoza.coverdrop.ui.activities.CoverDropActivity.coverDropConfiguration")
  public static void injectCoverDropConfiguration(CoverDropActivity instance,
      CoverDropConfiguration coverDropConfiguration) {
    instance.coverDropConfiguration = coverDropConfiguration;
  }

  @InjectedFieldSignature("com.cynoza.coverdrop.ui.activities.CoverDropActivity.coverDropLib")
  public static void injectCoverDropLib(CoverDropActivity instance, ICoverDropLib coverDropLib) {
    instance.coverDropLib = coverDropLib;
  }

  @InjectedFieldSignature("com.cynoza.coverdrop.ui.activities.CoverDropActivity.backgroundTimeoutGuard")
  public static void injectBackgroundTimeoutGuard(CoverDropActivity instance,
      IBackgroundTimeoutGuard backgroundTimeoutGuard) {
    instance.backgroundTimeoutGuard = backgroundTimeoutGuard;
  }
}
