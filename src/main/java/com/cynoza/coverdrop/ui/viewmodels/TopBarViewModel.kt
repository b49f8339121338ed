/*
 * Supplies the top bar's title from string resources and a flag that offers a refresh action only
 * in local test mode. forceRefresh launches the refresh use case in the view model's scope, so it
 * does not block the caller and is cancelled when the view model is cleared.
 */
package com.cynoza.coverdrop.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cynoza.coverdrop.core.CoverDropConfiguration
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.usecase.LocalTestModeForceRefreshUseCase
import kotlinx.coroutines.launch

class TopBarViewModel(
    application: Application,
    configuration: CoverDropConfiguration,
    private val localTestModeForceRefreshUseCase: LocalTestModeForceRefreshUseCase,
) : AndroidViewModel(application) {
    val title: String = application.getString(R.string.app_name)
    val showForceRefresh = configuration.localTestMode

    fun forceRefresh() {
        viewModelScope.launch { localTestModeForceRefreshUseCase() }
    }
}
