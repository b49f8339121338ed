/*
 * Declares the Hilt entry point through which the activity component performs field injection into
 * CoverDropActivity, by implementing injectCoverDropActivity.
 */
package com.cynoza.coverdrop.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoverDropActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoverDropActivity_GeneratedInjector {
  void injectCoverDropActivity(CoverDropActivity coverDropActivity);
}
