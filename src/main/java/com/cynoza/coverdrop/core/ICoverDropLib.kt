/*
 * Library initialisation state plus accessors for the public and private data repositories.
 */
package com.cynoza.coverdrop.core

import kotlinx.coroutines.flow.StateFlow

enum class InitializationState { PENDING, SUCCESSFUL, FAILED }

interface ICoverDropLib {
    val initializationState: StateFlow<InitializationState>

    fun getPublicDataRepository(): ICoverDropPublicDataRepository

    fun getPrivateDataRepository(): CoverDropPrivateDataRepository
}
