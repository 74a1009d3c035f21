package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The demo QR screen (absent from the tree; written here from QrActivity's call and the parameter list
 * its replay class ComposableRecomposeAction shows: one action with a default). Nothing tells what it
 * draws, so it is a plain full-screen surface; a click dismisses it.
 */
@Composable
fun QrScreen(onDismissRequest: () -> Unit = {}) {
    Box(modifier = Modifier.fillMaxSize().clickable(onClick = onDismissRequest))
}
