/*
 * Holds the fully qualified class name of RecipientSelectionViewModel as a plain string, which the
 * key module's lazy class key is matched against.
 */
package com.cynoza.coverdrop.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RecipientSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecipientSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cynoza.coverdrop.ui.viewmodels.RecipientSelectionViewModel";
}
