/*
 * Library settings: two base URLs, trusted organisation keys, a background timeout (five minutes
 * by default) and a test flag.
 */
package com.cynoza.coverdrop.core

import java.time.Duration

data class CoverDropConfiguration(
    val apiBaseUrl: String,
    val messagingBaseUrl: String,
    val trustedOrgPks: List<String>,
    val backgroundTimeout: Duration = Duration.ofMinutes(5),
    val localTestMode: Boolean = false,
)
