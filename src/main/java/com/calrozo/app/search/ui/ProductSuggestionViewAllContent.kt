/*
 * Builds the lazy-list item lambda that draws the "view all" button under the suggestions. Nothing
 * is drawn until a lazy list calls the returned lambda in an item scope. It draws a full-width box
 * with bottom padding that holds one centred toggle button, and a tap calls the caller's callback.
 */
package com.calrozo.app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.R
import com.calrozo.app.core.ui.part.ToggleButton

/** Lazy list item content with the centred "view all" button below the suggestions. */
internal fun ProductSuggestionViewAllContent(
    onClickViewAllButton: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(bottom = 32.dp),
    ) {
        // The later requiredWidth(168.dp) overrides width(148.dp), so the button measures 168dp
        // and stays centred on the 148dp slot, spilling 10dp past each side. The four colour
        // arguments are positional, so what each one sets follows ToggleButton's parameter order.
        ToggleButton(
            stringResource(id = R.string.search_suggestion_view_all),
            Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .width(148.dp)
                .height(48.dp)
                .align(Alignment.Center)
                .requiredWidth(168.dp),
            { onClickViewAllButton() },
            colorResource(id = R.color.white),
            colorResource(id = R.color.white),
            colorResource(id = R.color.button_save_account),
            colorResource(id = R.color.button_save_account),
        )
    }
}
