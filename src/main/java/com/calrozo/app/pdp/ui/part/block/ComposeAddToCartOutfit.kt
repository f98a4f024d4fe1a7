/*
 * Shows a full-screen white popup that lists the product and size pairs of an outfit. Each row
 * shows the brand, name, price and size, plus a remove action. AddToCartOutfit stops on a null
 * list and hands off to OutfitProductView, which layers a header, the scrolling list, a bottom
 * fade and the button row. ProductList copies the pairs into its own state. A delete calls the
 * caller's onDeleteFromList with a completion callback and shows a spinner until that callback
 * runs. The callback then drops the row, and closes the popup if the row was the last one.
 * ProductItem and RemoveButtonList draw one row and pass its size back up when the remove action
 * is tapped.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.calrozo.app.R
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize

/**
 * Draws nothing when products is null; otherwise the whole list, not just the first two pairs,
 * goes to OutfitProductView.
 */
@Composable
fun AddToCartOutfit(products: List<Pair<ViewProduct, ViewProductSize>>?, customer: Customer?, mode: Int, onClose: () -> Unit, onSubscribe: () -> Unit, onDeleteFromList: (ViewProductSize, () -> Unit) -> Unit, onDeleteList: (List<String>) -> Unit) {

    if (products == null) return

    // Indexing assumes at least two pairs; with fewer, products[1] throws
    // IndexOutOfBoundsException.
    val primaryProduct = products[0]
    val secondaryProduct = products[1]

    OutfitProductView(
        products,
        customer,
        mode,
        onClose,
        onSubscribe,
        onDeleteFromList,
        onDeleteList
    )
}

/**
 * Children of the outer Box are stacked in order, and zIndex keeps the button row (1) above the
 * fade (0). The list is padded 50dp from the top to clear the header and 25dp from the bottom.
 */
@Composable
fun OutfitProductView(
    listPairs: List<Pair<ViewProduct, ViewProductSize>>,
    customer: Customer?,
    mode: Int,
    onClose: () -> Unit,
    onSubscribe: () -> Unit,
    onDeleteFromList: (ViewProductSize, () -> Unit) -> Unit,
    onDeleteList: (List<String>) -> Unit
) {
    // The background of the popup
    Box(Modifier.fillMaxSize().background(Color.White)) {

        // Header section
        AddToBagHeader(onClose)

        // Scrolling list section
        Box(Modifier.fillMaxWidth().fillMaxHeight().padding(top = 50.dp, bottom = 25.dp).align(Alignment.TopCenter)) {
            // onClose is passed down so the list itself can close the popup when it empties or its
            // last item has a zero price.
            ProductList(listPairs, customer, onDeleteFromList, onClose)
        }

        // Fade between the list and the buttons
        Box(Modifier.fillMaxWidth().height(90.dp).align(Alignment.BottomCenter).background(Brush.verticalGradient(listOf(
            Color.White.copy(alpha = 0.6F),
            Color.White
        ), 0F, 40F)).zIndex(0F))

        // The buttons section
        ButtonRowOutfit(
            Modifier.padding(15.dp).fillMaxWidth().align(Alignment.BottomCenter).zIndex(1F),
            false,
            onSubscribe,
            mode,
            stringResource(2132017652),
            onDeleteList,
            listPairs
        )
    }
}

/**
 * Suppresses the lint warnings raised by the unbraced if bodies and the awaitPointerEventScope
 * block below.
 */
@SuppressLint("SuspiciousIndentation", "ReturnFromAwaitPointerEventScope")
@Composable
fun ProductList(listPairs: List<Pair<ViewProduct, ViewProductSize>>, customer: Customer?, onDeleteFromList: (ViewProductSize, () -> Unit) -> Unit, onClose: () -> Unit) {

    // The copy is taken only on first composition because remember has no key, so later values of
    // listPairs are ignored while this list stays composed.
    val productList = remember { mutableStateListOf<Pair<ViewProduct, ViewProductSize>>().apply { addAll(listPairs) } }
    // Set when a delete starts and cleared in its completion callback; while true, the overlay
    // below covers the list.
    val isLoading = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The same state drives both the LazyColumn and its scrollbar modifier, so the two stay in
    // step.
    val scrollState = rememberLazyListState()

    Box {

        // Padding is start 15dp, top 25dp, end 15dp, bottom 15dp.
        LazyColumn(Modifier.padding(15.dp, 25.dp, 15.dp, 15.dp).drawVerticalScrollbar(scrollState), state = scrollState) {
            itemsIndexed(productList) { index, pair ->
                if (productList[index].first.price == 0.0 && index == productList.size - 1)
                    // Keyed on the pair, so when the last row has a price of exactly 0.0, onClose
                    // fires once for that pair rather than on every recomposition.
                    LaunchedEffect(pair) { onClose() }

                ProductItem(
                    pair.first,
                    pair.second,
                    customer,
                    index == productList.size - 1,
                    onDeleteFromList = { size ->
                        isLoading.value = true
                        onDeleteFromList(size) {
                            // Runs only when the caller reports the delete finished. For example,
                            // with three rows, deleting index 1 leaves two rows and the popup
                            // open. With one row, onClose is called first and then the row is
                            // removed.
                            isLoading.value = false
                            if (productList.size == 1)
                                onClose()
                            productList.removeAt(index)
                        }
                    }
                )
            }

            // Bottom space so the last item is not hidden behind the buttons
            if (productList.isNotEmpty()) {
                item {
                    // Extra space at the end of the list (100dp on tablets, 80dp otherwise) lets
                    // the last row scroll clear of the 90dp fade and the button row.
                    Spacer(Modifier.height(if (ScreenHelper.isTablet(context)) 100.dp else 80.dp).fillMaxWidth())
                }
            }
        }

        // Loading indicator view displayed when deleting an item
        if (isLoading.value) {
            // Drawn after the LazyColumn, so it sits on top and covers the whole list area.
            Box(
                Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.1F)).pointerInput(Unit) {
                    // Swallows touches so the list can't be used while loading
                    awaitPointerEventScope {
                        // The loop never ends by itself; pointerInput cancels it when the overlay
                        // leaves composition as isLoading turns false.
                        while (true) {
                            awaitPointerEvent()
                        }
                    }
                },
                contentAlignment = Alignment.Center
            ) {
                // The color comes from a resource ID given as a number.
                CircularProgressIndicator(color = colorResource(2131099676))
            }
        }
    }
}

/**
 * Lays out one row: a weighted text column on the left, the remove button centered on the right,
 * and an optional divider below. ProductList sets hideBottomDivider for the last index so the
 * final row has no trailing line.
 */
@Composable
fun ProductItem(
    product: ViewProduct,
    size: ViewProductSize,
    customer: Customer?,
    hideBottomDivider: Boolean,
    onDeleteFromList: (ViewProductSize) -> Unit
) {
    Column(Modifier.fillMaxWidth()) {

        Row(Modifier.fillMaxWidth()) {

            // The first column displays the brand, the name, the prices and the size
            Column(Modifier.weight(1F).padding(top = 7.dp)) {

                Text(
                    text = product.brand,
                    style = LocalTextStyle.current.copy(
                        color = colorResource(2131100325),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp
                    ))

                Text(
                    text = product.name,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = colorResource(2131100571),
                    fontSize = 12.sp)

                Row {
                    ProductPriceSection(product, customer, size)
                }

                // A blank size title is replaced by a 4dp spacer, which keeps a little space under
                // the price.
                if (size.title.isNotBlank()) Text(text = size.title, modifier = Modifier.padding(vertical = 8.dp), color = colorResource(2131100571), fontSize = 12.sp)
                else Spacer(Modifier.height(4.dp))
            }

            // The second column displays the "remove" button
            RemoveButtonList(Modifier.align(Alignment.CenterVertically).padding(end = 6.dp),
                onDeleteFromList,
                size
            )
        }

        // Separation line
        if (!hideBottomDivider)
            // The padding adds 1dp above and below the 1dp line.
            HorizontalDivider(Modifier.fillMaxWidth().padding(vertical = 1.dp), 1.dp, colorResource(2131100591))
    }
}

@Composable
fun RemoveButtonList(modifier: Modifier, onDeleteFromList: (ViewProductSize) -> Unit, size: ViewProductSize) {
    // The whole row (icon, gap and label) is the click target, and it passes back the size this
    // row was built with.
    Row(modifier = modifier.clickable { onDeleteFromList(size) }) {

        // The icon has a null contentDescription because the label next to it names the action.
        Icon(painter = painterResource(id = R.drawable.bin), contentDescription = null, modifier = Modifier.size(12.dp))
        Spacer(Modifier.width(4.dp))
        Text(text = stringResource(R.string.pdp_remove_from_list), modifier = Modifier.fillMaxHeight(), color = Color.Black, fontSize = 12.sp)
    }
}
