/*
 * Supplies the silenceable uncaught exception handler from a no-argument module method. create
 * returns the same stateless factory every time, and get delegates to the static provide method,
 * which throws a NullPointerException when the module returns null.
 */
package com.cynoza.coverdrop.ui.di;

import com.cynoza.coverdrop.core.ui.interfaces.SilenceableUncaughtExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CoverDropModule_Companion_ProvideSilenceableUncaughtExceptionHandlerFactory implements Factory<SilenceableUncaughtExceptionHandler> {
  @Override
  public SilenceableUncaughtExceptionHandler get() {
    return provideSilenceableUncaughtExceptionHandler();
  }

  // Returns the holder's instance instead of building one, since the factory has no fields. The
  // holder class is loaded only on this first access, and its initialisation runs once.
  public static CoverDropModule_Companion_ProvideSilenceableUncaughtExceptionHandlerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SilenceableUncaughtExceptionHandler provideSilenceableUncaughtExceptionHandler() {
    return Preconditions.checkNotNullFromProvides(CoverDropModule.Companion.provideSilenceableUncaughtExceptionHandler());
  }

  private static final class InstanceHolder {
    static final CoverDropModule_Companion_ProvideSilenceableUncaughtExceptionHandlerFactory INSTANCE = new CoverDropModule_Companion_ProvideSilenceableUncaughtExceptionHandlerFactory();
  }
}
