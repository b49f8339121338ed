/*
 * Stores SplashViewModel's fully qualified name as the string form of the binds module's lazy
 * class key.
 */
package com.cynoza.coverdrop.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cynoza.coverdrop.ui.viewmodels.SplashViewModel";
}
