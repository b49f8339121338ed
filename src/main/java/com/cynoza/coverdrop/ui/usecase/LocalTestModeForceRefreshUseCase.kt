/*
 * A suspend use case called like a function. TopBarViewModel launches it from its own scope, and
 * outside local test mode the call returns at once without touching the repository.
 */
package com.cynoza.coverdrop.ui.usecase

import com.cynoza.coverdrop.core.CoverDropConfiguration
import com.cynoza.coverdrop.core.ICoverDropPublicDataRepository

/** Refetches the public data, in local test mode only. */
class LocalTestModeForceRefreshUseCase(
    private val configuration: CoverDropConfiguration,
    private val publicDataRepository: ICoverDropPublicDataRepository,
) {
    suspend operator fun invoke() {
        if (configuration.localTestMode) publicDataRepository.forceRefresh()
    }
}
