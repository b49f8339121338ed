/*
 * Read side of the public data: observable recipients, a manual refresh and debug timestamps.
 */
package com.cynoza.coverdrop.core

import com.cynoza.coverdrop.core.models.DebugContext
import com.cynoza.coverdrop.core.models.Recipient
import kotlinx.coroutines.flow.StateFlow

interface ICoverDropPublicDataRepository {
    val recipients: StateFlow<List<Recipient>>

    suspend fun forceRefresh()

    fun getDebugContext(): DebugContext
}
