package com.cynoza.coverdrop.core.models

import java.time.Instant

/** What the library recorded of its public data. */
data class DebugContext(
    val libStarted: Instant?,
    val lastRefreshAttempt: Instant?,
    val lastRefreshSuccess: Instant?,
    val lastRecipientsChange: Instant?,
    val trustedOrgKeyFingerprints: String,
)
