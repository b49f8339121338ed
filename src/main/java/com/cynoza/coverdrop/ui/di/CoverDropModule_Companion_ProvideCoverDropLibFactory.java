/*
 * Builds the CoverDropLib by delegating to the module's companion provider method, passing it the
 * application, the configuration, a coroutine dispatcher and the two silenceable hooks. create
 * captures the five providers once. get resolves all of them and passes the values on through the
 * static provideCoverDropLib, which refuses a null result. CoverDropLib is also the input type of
 * the repository and timeout guard factories.
 */
package com.cynoza.coverdrop.ui.di;

import android.app.Application;

import com.cynoza.coverdrop.core.CoverDropConfiguration;
import com.cynoza.coverdrop.core.CoverDropLib;
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableLifecycleCallbackProxy;
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableUncaughtExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoverDropModule_Companion_ProvideCoverDropLibFactory implements Factory<CoverDropLib> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoverDropConfiguration> configurationProvider;

  // Supplies the value passed as defaultDispatcher; the Named qualifier metadata on the class
  // shows that a named binding is among these inputs.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<SilenceableLifecycleCallbackProxy> silenceableLifecycleCallbackProxyProvider;

  private final Provider<SilenceableUncaughtExceptionHandler> silenceableUncaughtExceptionHandlerProvider;

  private CoverDropModule_Companion_ProvideCoverDropLibFactory(
      Provider<Application> applicationProvider,
      Provider<CoverDropConfiguration> configurationProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<SilenceableLifecycleCallbackProxy> silenceableLifecycleCallbackProxyProvider,
      Provider<SilenceableUncaughtExceptionHandler> silenceableUncaughtExceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.silenceableLifecycleCallbackProxyProvider = silenceableLifecycleCallbackProxyProvider;
    this.silenceableUncaughtExceptionHandlerProvider = silenceableUncaughtExceptionHandlerProvider;
  }

  // Java evaluates arguments left to right, so the providers are asked in the order application,
  // configuration, dispatcher, lifecycle proxy, exception handler. A failure in one stops the
  // rest, and no instance is cached between calls.
  @Override
  public CoverDropLib get() {
    return provideCoverDropLib(applicationProvider.get(), configurationProvider.get(), defaultDispatcherProvider.get(), silenceableLifecycleCallbackProxyProvider.get(), silenceableUncaughtExceptionHandlerProvider.get());
  }

  // Takes the providers in the same order as the constructor and the module method. A swap would
  // only go unnoticed between parameters of the same type, and here all five types differ.
  public static CoverDropModule_Companion_ProvideCoverDropLibFactory create(
      Provider<Application> applicationProvider,
      Provider<CoverDropConfiguration> configurationProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<SilenceableLifecycleCallbackProxy> silenceableLifecycleCallbackProxyProvider,
      Provider<SilenceableUncaughtExceptionHandler> silenceableUncaughtExceptionHandlerProvider) {
    return new CoverDropModule_Companion_ProvideCoverDropLibFactory(applicationProvider, configurationProvider, defaultDispatcherProvider, silenceableLifecycleCallbackProxyProvider, silenceableUncaughtExceptionHandlerProvider);
  }

  public static CoverDropLib provideCoverDropLib(Application application,
      CoverDropConfiguration configuration, CoroutineDispatcher defaultDispatcher,
      SilenceableLifecycleCallbackProxy silenceableLifecycleCallbackProxy,
      SilenceableUncaughtExceptionHandler silenceableUncaughtExceptionHandler) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the classes that get it injected.
    return Preconditions.checkNotNullFromProvides(CoverDropModule.Companion.provideCoverDropLib(application, configuration, defaultDispatcher, silenceableLifecycleCallbackProxy, silenceableUncaughtExceptionHandler));
  }
}
