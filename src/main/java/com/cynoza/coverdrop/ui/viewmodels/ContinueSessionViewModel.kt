/*
 * Holds the passphrase screen's state as Compose state and drives both session paths. start resets
 * the fields; for a new session it fills them from a session the private repository creates.
 * unlock validates the entered words against WORD_LIST, hands them to the repository, and sets
 * state to UNLOCKED on success. Both paths raise isLoading around their coroutine, which the
 * screen uses to swap its button for a spinner.
 */
package com.cynoza.coverdrop.ui.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cynoza.coverdrop.core.CoverDropPrivateDataRepository
import com.cynoza.coverdrop.core.PASSPHRASE_WORD_COUNT
import com.cynoza.coverdrop.core.WORD_LIST
import com.cynoza.coverdrop.core.ui.models.UiPassphrase
import com.cynoza.coverdrop.core.ui.models.toUiPassphrase
import com.cynoza.coverdrop.ui.R
import kotlinx.coroutines.launch

enum class ContinueSessionState { NEW_SESSION, ENTERING_PASSPHRASE, UNLOCKED }

class ContinueSessionViewModel(
    application: Application,
    private val privateDataRepository: CoverDropPrivateDataRepository,
) : AndroidViewModel(application) {
    /**
     * Starts at ENTERING_PASSPHRASE; start sets NEW_SESSION after creating a session, and a
     * successful unlock sets UNLOCKED.
     */
    var state by mutableStateOf(ContinueSessionState.ENTERING_PASSPHRASE)
    var passphrase by mutableStateOf(UiPassphrase(emptyList()))
    var errorMessage by mutableStateOf<String?>(null)
    var isLoading by mutableStateOf(false)

    /** A new session shows its generated passphrase; otherwise the user enters one. */
    fun start(newSession: Boolean) {
        errorMessage = null
        state = ContinueSessionState.ENTERING_PASSPHRASE
        // One empty word per expected word, so the screen shows PASSPHRASE_WORD_COUNT fields.
        passphrase = UiPassphrase(List(PASSPHRASE_WORD_COUNT) { "" })
        // Resuming stops here with empty fields; a new session keeps the spinner up until the
        // repository returns its passphrase.
        if (!newSession) return
        isLoading = true
        viewModelScope.launch {
            passphrase = privateDataRepository.createNewSession().toUiPassphrase()
            state = ContinueSessionState.NEW_SESSION
            isLoading = false
        }
    }

    fun unlock() {
        val entered = passphrase.toPassphrase()
        // Checks run in order, so an empty word reports the empty-word error even when another
        // word is unknown.
        val error = when {
            entered.words.any { it.isEmpty() } -> R.string.error_empty_word
            entered.words.any { it !in WORD_LIST } -> R.string.error_unknown_word
            else -> null
        }
        // A passing check clears any earlier error before the unlock starts.
        errorMessage = error?.let(::string)
        if (error != null) return
        isLoading = true
        viewModelScope.launch {
            try {
                privateDataRepository.unlock(entered)
                state = ContinueSessionState.UNLOCKED
            } catch (e: Exception) {
                // Any exception from unlock is reported as a wrong passphrase, whatever its cause.
                errorMessage = string(R.string.error_wrong_passphrase)
            }
            // Runs after both success and failure, so the button comes back either way.
            isLoading = false
        }
    }

    private fun string(id: Int) = getApplication<Application>().getString(id)
}
