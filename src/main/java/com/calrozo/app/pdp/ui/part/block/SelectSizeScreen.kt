/*
 * Builds a full-screen size picker for use inside a DialogFragment. It shows a header with a back
 * icon and title above a lazy list with one row per size. The size list is reversed before
 * display. Tapping a row dismisses the dialog and then passes that size's code and label to
 * onClickItem. Each row shows the size label on the left and the given currency symbol in the
 * centre.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import com.calrozo.app.R
import com.calrozo.app.pdp.ui.model.ViewFreeProductAvailableChangeSize

/**
 * sizes may be null. In that case only the header is drawn.
 */
@Composable
fun SelectSizeScreen(
    sizes: List<ViewFreeProductAvailableChangeSize>?,
    onBackClick: () -> Unit,
    onClickItem: (code: String, label: String) -> Unit,
    dialogFragment: DialogFragment,
    currencySymbol: String,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Header(onBackClick)

        // Reversal flips the caller's order, so [S, M, L] is listed as L, M, S. A null list stays
        // null after the safe call.
        SizeList(
            sizes = sizes?.reversed(),
            onClickItem = onClickItem,
            dialogFragment = dialogFragment,
            currencySymbol = currencySymbol
        )
    }
}

/**
 * The two spacers of equal weight share the width left after the icon and title. This centres the
 * title in the space to the right of the back icon, not across the whole row.
 */
@Composable
fun Header(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(all = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back button
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "Back",
            modifier = Modifier.height(32.dp)
                .clickable(onClick = { onBackClick() }),
            tint = Color.Unspecified
        )

        // Left buffer
        Spacer(
            modifier = Modifier.weight(1f),
        )

        // Title
        Text(
            text = stringResource(R.string.label_select_size),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )

        // Right buffer
        Spacer(
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Draws nothing when sizes is null. An empty list gives an empty LazyColumn.
 */
@Composable
fun SizeList(
    sizes: List<ViewFreeProductAvailableChangeSize>?,
    onClickItem: (code: String, label: String) -> Unit,
    dialogFragment: DialogFragment,
    currencySymbol: String,
) {
    sizes?.let { sizes ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Each row is followed by a 1dp divider, including the last row.
            items(count = sizes.count()) { index ->
                Column {
                    SizeListItem(
                        size = sizes[index],
                        onClickItem = onClickItem,
                        dialogFragment = dialogFragment,
                        currencySymbol = currencySymbol
                    )

                    HorizontalDivider(
                        thickness = 1.dp,
                        color = colorResource(R.color.c_e5e5e5)
                    )
                }
            }
        }
    }
}

/**
 * The whole padded row is the click target, not only the text.
 */
@Composable
fun SizeListItem(
    size: ViewFreeProductAvailableChangeSize,
    onClickItem: (code: String, label: String) -> Unit,
    dialogFragment: DialogFragment,
    currencySymbol: String,
) {
    // The dialog is dismissed before onClickItem runs, so the callback always runs after dismissal
    // has been requested.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = {
                dialogFragment.dismiss()
                onClickItem.invoke(size.code, size.label)
            })
            .padding(all = 16.dp)
    ) {

        // Size
        Text(
            text = size.label,
            modifier = Modifier.align(Alignment.CenterStart),
            fontSize = 14.sp,
        )

        // Currency symbol
        Text(
            text = currencySymbol,
            modifier = Modifier.align(Alignment.Center),
            fontSize = 14.sp,
        )
    }
}
