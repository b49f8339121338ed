package com.cynoza.coverdrop.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cynoza.coverdrop.ui.theme.Padding
import kotlinx.coroutines.channels.Channel

/** "Messaging with" at the top start. */
internal object ConstrainMessagingWithBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, Padding.M)
        start.linkTo(parent.start, Padding.M)
    }
}

/** The name below "Messaging with", above the horizontal line. */
internal class ConstrainNameBlock(
    private val messagingWith: ConstrainedLayoutReference,
    private val horizontalLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(messagingWith.bottom)
        start.linkTo(messagingWith.start)
        bottom.linkTo(horizontalLine.top, Padding.M)
    }
}

/** The chevron at the end, centred vertically. */
internal object ConstrainChevronBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}

/**
 * Runs after each composition: keeps the horizontal line's start and end insets in step with the
 * layout's padding and, when they change, asks for a new measure through the channel.
 */
internal class ConstraintLayoutSyncBlock(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Dp>,
    private val end: MutableState<Dp>,
    private val channel: Channel<Unit>,
) : () -> Unit {
    override fun invoke() {
        if (start.value == Padding.M && end.value == Padding.M) return
        start.value = Padding.M
        end.value = Padding.M
        channel.trySend(Unit)
    }
}
