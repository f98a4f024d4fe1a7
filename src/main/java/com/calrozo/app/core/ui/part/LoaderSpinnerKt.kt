/*
 * Draws a full-size box in the window background colour with a 40 dp accent-coloured progress
 * indicator centred on it.
 */
@file:JvmName("LoaderSpinnerKt")

package com.calrozo.app.core.ui.part

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.R

@Composable
fun LoaderSpinner() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.window_background))
    ) {
        CircularProgressIndicator(modifier = Modifier.size(40.dp).align(Alignment.Center), color = colorResource(id = R.color.accent))
    }
}
