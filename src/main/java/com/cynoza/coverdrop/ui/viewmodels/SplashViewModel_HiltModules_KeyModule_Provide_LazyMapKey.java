/*
 * Stores SplashViewModel's fully qualified name for the key module's lazy class key, next to a
 * field typed to that class.
 */
package com.cynoza.coverdrop.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cynoza.coverdrop.ui.viewmodels.SplashViewModel";
}
