package com.cynoza.coverdrop.core.ui.models

import androidx.compose.runtime.toMutableStateList
import com.cynoza.coverdrop.core.Passphrase

/** The passphrase's words as the user sees and edits them. */
class UiPassphrase(words: List<String>) {
    val words = words.toMutableStateList()

    fun toPassphrase() = Passphrase(words.map { it.trim().lowercase() })
}

fun Passphrase.toUiPassphrase() = UiPassphrase(words)
