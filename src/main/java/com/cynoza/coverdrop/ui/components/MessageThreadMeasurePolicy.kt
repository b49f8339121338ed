/*
 * Measures the message thread layout through the constraint layout measurer and hands placement to
 * MessageThreadPlacement. It reads the content tracker before measuring and the remeasure flag
 * after, so a write to either re-runs this measurement. The measurer fills a fresh map from each
 * measurable to its placeable, and the same map and list then drive placement.
 */
package com.cynoza.coverdrop.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

@Suppress("RestrictedApi", "CheckResult")
internal class MessageThreadMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Filled by performMeasure; the placement step needs the same instance to find each
        // child's placeable.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states makes the measurement observe their changes
        contentTracker.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel,
            )
        // The value is unused; the read subscribes measurement to the toggle made by
        // MessageThreadRemeasureRequest.
        remeasureRequesterState.value

        val placement = MessageThreadPlacement(measurer, measurables, placeableMap)
        // The layout takes the size the measurer computed, with placement deferred to the block.
        return layout(layoutSize.width, layoutSize.height, placementBlock = placement)
    }
}
