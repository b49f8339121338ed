/*
 * A journalist or team; Serializable because threads holding it are serialized to disk.
 */
package com.cynoza.coverdrop.core.models

import java.io.Serializable

data class Recipient(
    val id: String,
    val name: String,
    val description: String,
    val isTeam: Boolean,
) : Serializable
