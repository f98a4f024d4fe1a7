/*
 * Layout helpers shared by the menu screens: a pull-to-refresh list frame, a blank spacer row and
 * a filter for guests. Callers pass their own loading flag and item builder to RefreshableMenu.
 * They put spacer rows between item sections and filter each section with visibleFor before adding
 * it.
 */
package com.calrozo.app.menu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.R
import com.calrozo.app.core.ui.part.LoaderSpinner
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.menu.ui.model.ViewMenuItem

/**
 * Pull-to-refresh frame shared by the menu screens: the content is drawn on the menu background and
 * the spinner covers it while loading.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RefreshableMenu(loading: Boolean, onRefresh: () -> Unit, content: LazyListScope.() -> Unit) {
    // The state follows loading: the indicator stays out while loading is true and retracts when
    // it turns false.
    val pullRefreshState = rememberPullRefreshState(loading, onRefresh)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.menu_divider))
            .pullRefresh(pullRefreshState)
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize(), content = content)
        PullRefreshIndicator(
            loading,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            contentColor = colorResource(R.color.menu_text),
        )
        // Drawn last in the Box, so the spinner lies on top of both the list and the indicator.
        if (loading) LoaderSpinner()
    }
}

internal fun LazyListScope.spacer(height: Int) = item {
    // Uses the same colour as the frame background, so the row reads as an empty gap; spacer(16)
    // leaves 16 dp.
    Divider(color = colorResource(R.color.menu_divider), thickness = height.dp)
}

/**
 * Items for logged-in customers only are hidden from guests.
 */
internal fun List<ViewMenuItem>.visibleFor(customer: Customer) =
    filter { customer.isLoggedIn || it.loggedInOnly != true }
