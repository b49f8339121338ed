/*
 * Renders a full-width clickable row for viewData with a divider along its bottom by driving
 * ConstraintLayout's measuring pieces directly. The measurer, scope, constraint set and measure
 * policy are remembered, so they persist across recompositions. Remeasure requests arrive as sends
 * on a conflated channel, and a long-running effect turns them into calls of the remeasure
 * request. The divider's side insets come from the start and end states that are also handed to
 * the content.
 */
package com.cynoza.coverdrop.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.core.widgets.Optimizer
import kotlinx.coroutines.channels.Channel

/** The "Messaging with <name> >" row, laid out as ConstraintLayout's inline body does. */
@Suppress("DEPRECATION")
@Composable
fun MessageThread(viewData: MessageThreadViewData, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    val density = LocalDensity.current
    val measurer = remember { Measurer2(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequesterState = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    // neverEqualPolicy makes every write count as a change, even though the value is always Unit.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val compositionSource = remember { Ref<CompositionSource>().apply { value = CompositionSource.Unknown } }
    // Conflated: several sends before the loop wakes collapse into one remeasure.
    val channel = remember { Channel<Unit>(Channel.CONFLATED) }
    val start = remember { mutableStateOf(0.dp) }
    val end = remember { mutableStateOf(0.dp) }
    val horizontalLine = remember { ConstrainedLayoutReference("horizontalLine") }
    val measurePolicy = remember {
        MessageThreadMeasurePolicy(
            contentTracker,
            measurer,
            constraintSet,
            Optimizer.OPTIMIZATION_STANDARD,
            remeasureRequesterState,
        )
    }
    val remeasureRequest = remember { MessageThreadRemeasureRequest(remeasureRequesterState, constraintSet) }
    // Keyed on the remembered channel, so the loop starts once and runs until the row leaves
    // composition.
    LaunchedEffect(channel) {
        for (change in channel) remeasureRequest()
    }
    val content = MessageThreadConstraintContent(
        contentTracker,
        compositionSource,
        scope,
        channel,
        start,
        end,
        horizontalLine,
        viewData,
    )
    MultiMeasureLayout(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).semantics(properties = MessageThreadSemantics(measurer)),
        measurePolicy = measurePolicy,
        content = {
            content()
            with(scope) {
                Divider(
                    Modifier.constrainAs(horizontalLine) {
                        bottom.linkTo(parent.bottom)
                        linkTo(parent.start, parent.end, start.value, end.value)
                        // fillToConstraints makes the line span the parent width minus both
                        // insets; for example, a 360.dp row with 12.dp insets gives a 336.dp line.
                        width = Dimension.fillToConstraints
                    },
                )
            }
        },
    )
}
