/*
 * Defines the four spacing steps used across the screens, from 4 dp to 24 dp, and a light Material
 * theme with fixed primary and secondary colors that the previews wrap their content in.
 */
package com.cynoza.coverdrop.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Padding {
    val S = 4.dp
    val M = 8.dp
    val L = 16.dp
    val XL = 24.dp
}

@Composable
fun CoverDropTheme(content: @Composable () -> Unit) =
    MaterialTheme(colors = lightColors(primary = Color(0xFF052962), secondary = Color(0xFFFFE500)), content = content)
