/*
 * Exposes the public repository's recipients, unchanged, to the recipient selection screen.
 */
package com.cynoza.coverdrop.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.cynoza.coverdrop.core.ICoverDropPublicDataRepository

class RecipientSelectionViewModel(publicDataRepository: ICoverDropPublicDataRepository) : ViewModel() {
    val recipients = publicDataRepository.recipients
}
