/*
 * Material icons as enum constants; AsComposable draws one at a given size and tint, using the
 * constant's name, such as "ChevronRight", as its content description.
 */
package com.cynoza.coverdrop.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

enum class CoverDropIcons(private val vector: ImageVector) {
    ChevronRight(Icons.AutoMirrored.Filled.KeyboardArrowRight),
    /**
     * The lone semicolon ends the constant list so members can follow.
     */
    ;

    @Composable
    fun AsComposable(modifier: Modifier, size: Dp, color: Color) =
        Icon(vector, contentDescription = name, modifier = modifier.size(size), tint = color)
}
