/*
 * Supplies the silenceable lifecycle callback proxy, which the module builds with no inputs.
 * Because there are no dependencies, one shared factory instance serves every caller. get simply
 * calls the static provide method, which rejects null.
 */
package com.cynoza.coverdrop.ui.di;

import com.cynoza.coverdrop.core.ui.interfaces.SilenceableLifecycleCallbackProxy;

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
public final class CoverDropModule_Companion_ProvideSilenceableLifecycleCallbackProxyFactory implements Factory<SilenceableLifecycleCallbackProxy> {
  @Override
  public SilenceableLifecycleCallbackProxy get() {
    return provideSilenceableLifecycleCallbackProxy();
  }

  public static CoverDropModule_Companion_ProvideSilenceableLifecycleCallbackProxyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SilenceableLifecycleCallbackProxy provideSilenceableLifecycleCallbackProxy() {
    return Preconditions.checkNotNullFromProvides(CoverDropModule.Companion.provideSilenceableLifecycleCallbackProxy());
  }

  // This holder class is loaded on the first use of create, so the single factory is built lazily,
  // and the JVM runs its initialisation only once, even across threads.
  private static final class InstanceHolder {
    static final CoverDropModule_Companion_ProvideSilenceableLifecycleCallbackProxyFactory INSTANCE = new CoverDropModule_Companion_ProvideSilenceableLifecycleCallbackProxyFactory();
  }
}
