/*
 * Supplies the composable content of a constraint layout that shows a "messaging with" label, the
 * contact's full name from the view data and a chevron icon. Each call writes the shared content
 * tracker, which the measure policy also reads, and marks the composition source as content if it
 * is still unknown. It then resets the scope, creates one reference per child and attaches a
 * constrain block to each. A side effect created from ConstraintLayoutSyncBlock runs after each
 * committed composition, with the scope, start and end states and the channel.
 */
package com.cynoza.coverdrop.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.theme.Padding
import kotlinx.coroutines.channels.Channel

internal class MessageThreadConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Dp>,
    private val end: MutableState<Dp>,
    private val horizontalLine: ConstrainedLayoutReference,
    private val viewData: MessageThreadViewData,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The measure policy reads this same state, so this write ties measurement to each
        // recomposition of the content.
        contentTracker.value = Unit
        // Only an unknown source is replaced, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's references so that createRefs below hands out a fresh set
        // each time.
        scope.reset()
        val (messagingWith, name, chevron) = scope.createRefs()
        with(scope) {
            Text(
                stringResource(R.string.component_message_thread_messaging_with),
                color = MaterialTheme.colors.onBackground,
                fontSize = 14.sp,
                style = MaterialTheme.typography.h1,
                modifier = Modifier.constrainAs(messagingWith, remember { ConstrainMessagingWithBlock }),
            )
            // The name's constrain block is keyed on both references and is rebuilt only when one
            // of them changes.
            Text(
                viewData.fullName,
                color = MaterialTheme.colors.primary,
                fontSize = 24.sp,
                style = MaterialTheme.typography.h1,
                modifier = Modifier.constrainAs(
                    name,
                    remember(messagingWith, horizontalLine) { ConstrainNameBlock(messagingWith, horizontalLine) },
                ),
            )
            // The chevron is drawn at 32 dp in gray, with Padding.M around it.
            CoverDropIcons.ChevronRight.AsComposable(
                Modifier
                    .constrainAs(chevron, remember { ConstrainChevronBlock })
                    .padding(Padding.M),
                32.dp,
                Color.Gray,
            )
        }
        // Keyed only on scope and channel; start and end are state holders, so the block keeps
        // reaching their current values.
        SideEffect(remember(scope, channel) { ConstraintLayoutSyncBlock(scope, start, end, channel) })
    }
}
