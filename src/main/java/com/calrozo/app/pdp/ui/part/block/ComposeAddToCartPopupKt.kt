/*
 * Compose parts for the product page's add-to-bag popup: a tab header, the popup itself, its close
 * header, a button row, a price line and a scrollbar modifier. PDPAddToCartPopup hands the pair
 * list to OutfitProductView and chooses the delete callback by list size. ButtonRowOutfit turns
 * the same pairs into size codes for onDeleteList. ProductPriceSection reads the customer's
 * environment to format prices, and drawVerticalScrollbar reads a LazyListState each time it
 * draws.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrozo.app.R
import com.calrozo.app.cart.data.api.response.RelatedProducts
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import kotlinx.coroutines.flow.Flow

/**
 * Draws one tab header. Only the tab whose index equals selectedTabIndex gets the 2131099782
 * colour; every other tab gets a grey one.
 */
internal class TabRowHeaderTab(
    private val index: Int,
    private val selectedTabIndex: Int,
    private val tabTitle: String
) {

    /**
     * The operator lets an instance be called like a composable function, for example
     * TabRowHeaderTab(1, 0, title)().
     */
    @Composable
    operator fun invoke() {
        Box(Modifier.background(Color.White, RectangleShape).padding(top = 5.dp, bottom = 5.dp)) {
            val textColor = if (index == selectedTabIndex) colorResource(2131099782) else Color.Gray
            Text(
                tabTitle, Modifier.align(Alignment.Center).padding(start = 20.dp, end = 20.dp, bottom = 2.dp),
                color = textColor, fontSize = 14.sp, fontWeight = FontWeight(400), textAlign = TextAlign.Center,
                lineHeight = 12.sp
            )
        }
    }
}

/**
 * Bag popup shown after an add to cart: the added items with their remove buttons, and the
 * view-bag and remove-all buttons. With a single item, removing it goes through onDeleteSingle.
 */
@Composable
fun PDPAddToCartPopup(
    listPairs: List<Pair<ViewProduct, ViewProductSize>>,
    customer: Customer,
    productDetails: ViewProductDetails,
    cartItemsQuantity: Flow<Quantity>,
    onClose: () -> Unit,
    onRelatedProductClick: (String, String, String, String, String) -> Unit,
    onViewBag: () -> Unit,
    onDeleteSingle: () -> Unit,
    onDeleteFromList: (ViewProductSize, () -> Unit) -> Unit,
    onDeleteList: (List<String>) -> Unit,
    relatedProducts: Flow<List<RelatedProducts>>,
    relatedCollections: List<ViewRelatedProductCollection>
) {
    // With exactly one pair, the lambda drops both the ViewProductSize and the completion callback
    // and calls onDeleteSingle; with zero or several pairs, onDeleteFromList receives both. The
    // third argument is always 0.
    OutfitProductView(
        listPairs, customer, 0, onClose, onViewBag,
        if (listPairs.size == 1) { _, _ -> onDeleteSingle() } else onDeleteFromList,
        onDeleteList
    )
}

@Composable
fun AddToBagHeader(onClose: () -> Unit) {
    // Arrangement.End puts the close icon at the right of a full-width row.
    Row(Modifier.fillMaxWidth().padding(15.dp), horizontalArrangement = Arrangement.End) {
        // The icon has a null content description, and its clickable area is the 20dp icon only.
        Icon(painterResource(R.drawable.ic_close), null, Modifier.size(20.dp).clickable { onClose() })
    }
}

@Composable
fun ButtonRowOutfit(
    modifier: Modifier,
    isLoading: Boolean,
    onSubscribe: () -> Unit,
    mode: Int,
    text: String,
    onDeleteList: (List<String>) -> Unit,
    listPairs: List<Pair<ViewProduct, ViewProductSize>>
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // The remove button sends the size code of every pair, in list order, so two pairs give
        // two codes; both buttons are disabled while isLoading is true.
        OutlinedButton({ onDeleteList(listPairs.map { it.second.code }) }, Modifier.weight(1F), !isLoading) {
            Text(stringResource(R.string.pdp_remove_from_list))
        }
        Button(onSubscribe, Modifier.weight(1F), !isLoading) { Text(text) }
    }
}

@Composable
fun ProductPriceSection(product: ViewProduct, customer: Customer?, size: ViewProductSize) {
    // When customer is null, or the elvis sees a null environment, the function returns before
    // drawing any text.
    val environment = customer?.environment ?: return
    // On sale, displayPrice is struck through and followed by a 4dp gap, then displaySalePrice;
    // otherwise only displaySalePrice shows. Both use the same environment and currency.
    if (size.isSale) {
        Text(
            PriceFormatter.formatPrice(environment, size.displayPrice, product.displayCurrency),
            fontSize = 12.sp, textDecoration = TextDecoration.LineThrough
        )
        Spacer(Modifier.width(4.dp))
    }
    Text(PriceFormatter.formatPrice(environment, size.displaySalePrice, product.displayCurrency), fontSize = 12.sp)
}

/** Thin scrollbar on the right edge, sized and placed from the visible share of the list. */
fun Modifier.drawVerticalScrollbar(state: LazyListState): Modifier = drawWithContent {
    // The content is drawn first, so the bar paints on top of the list.
    drawContent()
    val total = state.layoutInfo.totalItemsCount
    val visible = state.layoutInfo.visibleItemsInfo.size
    // No bar is drawn for an empty list, which also avoids dividing by zero, or when every item is
    // visible.
    if (total == 0 || visible >= total) return@drawWithContent
    // 2dp is converted with the current density, and the bar's left edge is that width in from the
    // right edge.
    val width = 2.dp.toPx()
    // Worked number: height 1000px, total 50, visible 10 and first index 20 give a bar top of 400
    // and a length of 200.
    drawRect(
        Color.Gray,
        Offset(size.width - width, size.height * state.firstVisibleItemIndex / total),
        Size(width, size.height * visible / total)
    )
}
