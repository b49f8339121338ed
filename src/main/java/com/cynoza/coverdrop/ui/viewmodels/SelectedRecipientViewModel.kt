/*
 * Remembers the recipient the user picked. select looks it up by id among the repository's current
 * recipients, and the result is exposed as Compose state that only select can set.
 */
package com.cynoza.coverdrop.ui.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.cynoza.coverdrop.core.ICoverDropPublicDataRepository
import com.cynoza.coverdrop.core.models.Recipient

class SelectedRecipientViewModel(private val publicDataRepository: ICoverDropPublicDataRepository) : ViewModel() {
    var selectedRecipient by mutableStateOf<Recipient?>(null)
        private set

    /**
     * An id not in the current list sets the selection to null rather than keeping the previous
     * one.
     */
    fun select(id: String) {
        selectedRecipient = publicDataRepository.recipients.value.find { it.id == id }
    }
}
