/*
 * Passes the library's initialization state through to the splash screen, which navigates on
 * success and reports failure.
 */
package com.cynoza.coverdrop.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cynoza.coverdrop.core.ICoverDropLib

class SplashViewModel(application: Application, lib: ICoverDropLib) : AndroidViewModel(application) {
    val initializationState = lib.initializationState
}
