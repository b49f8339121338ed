/*
 * Forces a fresh measurement: inverting the flag always changes its value, so the measure policy
 * that reads it is invalidated, and the constraint set is also marked dirty.
 */
package com.cynoza.coverdrop.ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

@Suppress("RestrictedApi")
internal class MessageThreadRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override operator fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
