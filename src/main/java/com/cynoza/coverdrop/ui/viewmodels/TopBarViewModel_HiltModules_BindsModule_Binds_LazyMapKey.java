/*
 * Keeps TopBarViewModel's fully qualified name as the string form of the binds module's lazy class
 * key.
 */
package com.cynoza.coverdrop.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TopBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TopBarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cynoza.coverdrop.ui.viewmodels.TopBarViewModel";
}
