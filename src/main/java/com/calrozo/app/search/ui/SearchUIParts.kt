/*
 * Renders the parts of a search screen in Jetpack Compose: the query field, filter options,
 * no-result and corrected-query messages, suggestion lists and tiles, a category carousel with
 * page dots, help topics and a loading placeholder. Most functions are composables that draw one
 * piece and send user actions out through callbacks, usually with a url string taken from the
 * tapped item. The only state shared with callers is the text state passed to SearchField. Other
 * state, such as the warning text, the expanded flag and the scroll position, is remembered inside
 * the composable that uses it. Functions taking a LazyGridScope are plain functions that add grid
 * items, some spanning two cells, so they must be called from a lazy grid's content builder.
 */
package com.calrozo.app.search.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calrozo.app.R
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.ui.htmlToAnnotatedString
import com.calrozo.app.core.ui.part.ToggleButton
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.search.ui.data.model.ViewArticle
import com.calrozo.app.search.ui.data.model.ViewBrandSuggestions
import com.calrozo.app.search.ui.data.model.ViewCategoryContentBlock
import com.calrozo.app.search.ui.data.model.ViewContentHubContentBlock
import com.calrozo.app.search.ui.data.model.ViewFilter
import com.calrozo.app.search.ui.data.model.ViewHelpSuggestions
import com.calrozo.app.search.ui.data.model.ViewNoResultSuggestions
import com.calrozo.app.search.ui.data.model.ViewProductSuggestions
import com.calrozo.app.search.ui.data.model.ViewQuerySuggestion
import com.calrozo.app.search.ui.data.model.ViewTopic
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.launch

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun SearchPreview() {
    // A new state holding "empty" is created on every composition of this preview, which is what
    // the UnrememberedMutableState suppression above permits.
    val text = mutableStateOf("empty")
    AppTheme {
        SearchField(text, {}, {}, {}, {})
    }
}

/**
 * Single-line search input that writes each edit into the caller-owned text state and reports it
 * through onNewSearchQuery, so the caller sees the same value in both places. The placeholder
 * shows only while text is empty, and the clear icon only while it is not. onFocus fires when the
 * field gains focus, the keyboard Search action calls onLoadSearchPage, and a long-query warning
 * is emitted after the field box.
 */
@Composable
fun SearchField(
    text: MutableState<String>,
    onNewSearchQuery: (String) -> Unit,
    onLoadSearchPage: () -> Unit,
    onFocus: () -> Unit,
    onClear: () -> Unit,
) {
    // The warning string is resolved here during composition because stringResource is composable
    // and cannot be called inside the non-composable onValueChange lambda.
    val tooLongMessage = stringResource(R.string.str_query_too_long)
    // errorText belongs to this composition, not to the caller's state; an empty string means no
    // warning is drawn.
    var errorText by remember { mutableStateOf("") }

    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .height(40.dp)
            .background(colorResource(R.color.search_field_background), RoundedCornerShape(20.dp))
            .border(1.dp, colorResource(R.color.search_field_border), RoundedCornerShape(20.dp))
            .padding(horizontal = 12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = stringResource(R.string.str_search),
                modifier = Modifier.size(18.5.dp),
                tint = Color.Unspecified,
            )

            // The placeholder and the text field share this weighted Box and both align
            // CenterStart, so the placeholder sits under the field and disappears once one
            // character is typed.
            Box(
                modifier = Modifier.weight(1f).padding(start = 8.dp, end = 8.dp),
            ) {
                if (text.value.isEmpty()) {
                    Text(
                        text = stringResource(R.string.str_search),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = colorResource(R.color.search_field_text),
                        fontSize = 12.sp,
                    )
                }

                // Inside onValueChange the shared state is updated before onNewSearchQuery runs,
                // so a caller reading text.value in that callback already sees the new query.
                // Example: pasting 120 characters sets the warning, and deleting back to 99
                // characters clears it again.
                BasicTextField(
                    value = text.value,
                    onValueChange = {
                        text.value = it
                        // Queries of 100 characters or more show a warning below the field
                        errorText = if (it.length < 100) "" else tooLongMessage
                        onNewSearchQuery(it)
                    },
                    modifier = Modifier.fillMaxWidth()
                        .align(Alignment.CenterStart)
                        .onFocusChanged {
                            // onFocusChanged reports both gaining and losing focus; only the gain
                            // is forwarded, so onFocus runs each time the field becomes focused.
                            if (it.isFocused) {
                                onFocus()
                            }
                        },
                    textStyle = LocalTextStyle.current.copy(
                        color = colorResource(R.color.search_field_text),
                        fontSize = 12.sp,
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onLoadSearchPage() }),
                    singleLine = true,
                    cursorBrush = SolidColor(colorResource(R.color.search_field_text)),
                )
            }

            // The clear icon exists only while there is text, so an empty field offers nothing to
            // clear.
            if (text.value.isNotEmpty()) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.str_search),
                    modifier = Modifier.size(16.dp).clickable {
                        // Clearing runs onClear first, then wipes the warning and the shared text,
                        // and finally reports an empty query through onNewSearchQuery, the same
                        // callback that typed edits use.
                        onClear()
                        errorText = ""
                        text.value = ""
                        onNewSearchQuery("")
                    },
                    tint = colorResource(R.color.search_field_text),
                )
            }
        }
    }

    // The warning Text is emitted after the Box as a sibling in the caller's layout, not inside
    // the field, so where it lands with its 60dp top padding depends on the parent that hosts
    // SearchField.
    if (errorText.isNotEmpty()) {
        Text(
            text = errorText,
            modifier = Modifier.padding(start = 20.dp, top = 60.dp, end = 26.dp),
            color = Color.Red,
            fontSize = 12.sp,
        )
    }
}

/**
 * Horizontal row built from the options of every filter, flattened into one list of items; an
 * empty filters list, or filters without options, give an empty row.
 */
@Composable
fun FilterList(
    filters: List<ViewFilter>,
    onFiltersChange: (List<ViewFilter>) -> Unit,
) {
    // On tablets spacedBy also centres the items when together they are narrower than the row; on
    // phones they start at the left edge. Both keep 16dp between items.
    val isTablet = ScreenHelper.isTablet(LocalContext.current)
    val horizontalArrangement = if (isTablet) {
        Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
    } else {
        Arrangement.spacedBy(16.dp)
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each option of each filter becomes its own row item. A tap flips the option and passes
        // the filters list on.
        filters.forEach { filter ->
            filter.options.forEach { option ->
                item {
                    // Each item gets its option together with the whole filters list and the
                    // unchanged callback, so onFiltersChange is only ever called from
                    // FilterOptionItem.
                    FilterOptionItem(option, filters, onFiltersChange)
                }
            }
        }
    }
}

/**
 * Message shown above no-result suggestions, always followed by a 24dp gap and a divider. It uses
 * the preformatted lines in emptySearchResultMessageFinal when showSearchTitle is true and that
 * list has at least one line; otherwise it builds the message from the emptySearchResultMessage
 * template and the query.
 */
@Composable
fun NoResultSuggestionMessage(
    noResultSuggestions: ViewNoResultSuggestions,
    showSearchTitle: Boolean,
    query: String,
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    ) {
        if (showSearchTitle && noResultSuggestions.emptySearchResultMessageFinal.isNotEmpty()) {
            Text(
                text = buildAnnotatedString {
                    // The first line is semibold (600) and each later line is appended after a
                    // newline in the base 300 weight, so three lines render as one bold line and
                    // two light lines inside one centred Text.
                    withStyle(style = SpanStyle(fontWeight = FontWeight(600))) {
                        append(noResultSuggestions.emptySearchResultMessageFinal[0].toString())
                    }
                    if (noResultSuggestions.emptySearchResultMessageFinal.size > 1) {
                        noResultSuggestions.emptySearchResultMessageFinal
                            .subList(1, noResultSuggestions.emptySearchResultMessageFinal.size)
                            .forEach { line -> append("\n" + line) }
                    }
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = LocalTextStyle.current.copy(
                    color = colorResource(R.color.black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(300),
                ),
            )
        } else {
            // A null template becomes an empty string; no placeholder is then found, the first
            // Text is empty and only the quoted query shows.
            val emptySearchResultMessage = noResultSuggestions.emptySearchResultMessage ?: ""
            // The placeholder index is taken before the placeholder is removed, so it marks where
            // the query belongs in replacedSearchTitle. Example: "No results for %query% found"
            // gives index 15 and the title "No results for  found" (21 characters), which splits
            // into "No results for " and " found".
            val queryPosition = emptySearchResultMessage.indexOf("%query%")
            // trim() strips only the ends, so the spaces beside a placeholder in the middle stay
            // in the pieces. For "No results for %query%" the index is 15 but the trimmed title
            // has only 14 characters, so queryAtEnd becomes true and the whole title is shown
            // before the query.
            val replacedSearchTitle = emptySearchResultMessage.replace("%query%", "").trim()
            // Without a usable placeholder position the whole message goes before the query
            val queryAtEnd = queryPosition < 0 || queryPosition > replacedSearchTitle.length

            // The three Texts are stacked in the Column, so the part before the placeholder, the
            // quoted query and the part after it each take their own centred line.
            Text(
                text = if (!queryAtEnd) replacedSearchTitle.substring(0, queryPosition) else replacedSearchTitle,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = LocalTextStyle.current.copy(
                    color = colorResource(R.color.black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(300),
                ),
            )

            // The query is wrapped in straight double quotes, kept to one semibold line and
            // ellipsized when it is too wide.
            Text(
                text = "\"$query\"",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTextStyle.current.copy(
                    color = colorResource(R.color.black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                ),
            )

            // The trailing part is drawn only when the placeholder split the title;
            // substring(queryPosition) takes everything from the placeholder's former index to the
            // end.
            if (!queryAtEnd) {
                Text(
                    text = replacedSearchTitle.substring(queryPosition),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyle.current.copy(
                        color = colorResource(R.color.black),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(300),
                    ),
                )
            }
        }

        Spacer(Modifier.size(24.dp))

        Divider(
            color = colorResource(R.color.search_divider),
            thickness = 1.dp,
        )
    }
}

/**
 * Tappable message in which the %correctedQuery% placeholder of the template is replaced by the
 * corrected query in double quotes, set in semibold while the rest keeps weight 300; a 24dp gap
 * and a divider follow it.
 */
@Composable
fun CorrectedQueryMessage(
    noResultSuggestionMessage: String,
    correctedQuery: String,
    onClick: () -> Unit,
) {
    val quotedQuery = "\"" + correctedQuery + "\""

    // clickable comes after padding, so the 16dp side and bottom margins are outside the tap area,
    // while the text, spacer and divider are inside it.
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clickable { onClick() },
    ) {
        // The bold span's bounds come from the trimmed template: the placeholder's index, plus the
        // length of the quoted query that replaces it. For "Did you mean %correctedQuery%?" with
        // "dress", startRange is 13 and endRange is 13 + 7 = 20. That gives "Did you mean ", then
        // "\"dress\"" in semibold, then "?". Without the placeholder, no part of the message is
        // bold.
        val startRange = noResultSuggestionMessage.trim().indexOf("%correctedQuery%").coerceAtLeast(0)
        val endRange = if (noResultSuggestionMessage.contains("%correctedQuery%")) quotedQuery.length + startRange else 0
        val message = noResultSuggestionMessage.replace("%correctedQuery%", quotedQuery).trim()

        Text(
            text = buildAnnotatedString {
                // The three appends cut message at startRange and endRange; when both are 0 the
                // first two pieces are empty and the whole message is appended in the base style.
                append(message.substring(0, startRange))

                withStyle(style = SpanStyle(fontWeight = FontWeight(600))) {
                    append(message.substring(startRange, endRange))
                }

                append(message.substring(endRange))
            },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.black),
                fontSize = 12.sp,
                fontWeight = FontWeight(300),
                lineHeight = 16.sp,
            ),
        )

        Spacer(Modifier.size(24.dp))

        Divider(
            color = colorResource(R.color.search_divider),
            thickness = 1.dp,
        )
    }
}

/**
 * List of tappable query suggestions, each a full-width row with the title at the start and, when
 * count is non-null, the count at the end. A single divider closes the list and is drawn even when
 * the list is empty.
 */
@Composable
fun QuerySuggestions(
    querySuggestions: List<ViewQuerySuggestion>,
    onClickSearchSuggestion: (ViewQuerySuggestion) -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
    ) {
        // Padding sits before clickable, so the 16dp gap under each row is not part of its tap
        // area. A tap passes the whole suggestion object, not just its title.
        querySuggestions.forEach { suggestion ->
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .clickable { onClickSearchSuggestion(suggestion) },
            ) {
                Text(
                    text = suggestion.title,
                    style = LocalTextStyle.current.copy(
                        color = colorResource(R.color.black),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(300),
                        lineHeight = 16.sp,
                    ),
                )

                // A null count hides the number; any other value is shown through toString().
                if (suggestion.count != null) {
                    Text(
                        text = suggestion.count.toString(),
                        modifier = Modifier.align(Alignment.CenterEnd),
                        style = LocalTextStyle.current.copy(
                            color = colorResource(R.color.search_count),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(300),
                            lineHeight = 16.sp,
                        ),
                    )
                }
            }
        }

        Divider(
            color = colorResource(R.color.search_divider),
            thickness = 1.dp,
        )
    }
}

/**
 * Brands heading followed by a horizontal row of 170dp wide brand tiles, each reporting brand.url
 * with isBrand true when tapped. The row always ends with the all-brands tile, so an empty brands
 * list still shows the heading and that one tile.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BrandSuggestions(
    brandSuggestions: ViewBrandSuggestions,
    onClickBrandSuggestion: (keyword: String, isBrand: Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.str_brands),
            modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.darkgray),
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                lineHeight = 16.sp,
            ),
        )

        LazyRow(
            modifier = Modifier.padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            brandSuggestions.brands.forEach { brand ->
                item {
                    Text(
                        text = brand.name,
                        modifier = Modifier.fillMaxHeight().width(170.dp)
                            .clickable { onClickBrandSuggestion(brand.url, true) },
                    )
                }
            }

            // The View all tile is always appended after the brands. It passes allBrandsLinkUrl
            // with isBrand set to false.
            item {
                Text(
                    text = brandSuggestions.allBrandsLinkTitle,
                    modifier = Modifier.fillMaxHeight().width(170.dp)
                        .clickable { onClickBrandSuggestion(brandSuggestions.allBrandsLinkUrl, false) },
                )
            }
        }
    }
}

/**
 * Product tile with a square image, brand, name and price; the whole tile reports product.url when
 * tapped. clickable comes before padding, so the margins around the tile are tappable too. If the
 * image fails to load, Glide shows the placeholder drawable.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProductSuggestion(
    product: ViewProduct,
    environment: Environment,
    onClickProductSuggestion: (String) -> Unit,
) {
    Column(
        modifier = Modifier.clickable { onClickProductSuggestion(product.url) }
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
    ) {
        GlideImage(
            model = product.mediumImageUrl,
            contentDescription = product.name,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            requestBuilderTransform = { it.error(R.drawable.placeholder) },
        )

        Text(
            text = product.brand,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            ),
        )

        Text(
            text = product.name,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.black),
                fontSize = 12.sp,
                fontWeight = FontWeight(300),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            ),
        )

        // displaySalePrice is the visible price in both branches. On sale, the original
        // displayPrice is added above it, struck through in black, and the sale price turns
        // salonred. Both prices go through PriceFormatter with the same environment and currency.
        if (product.isSale) {
            Text(
                text = PriceFormatter.formatPrice(
                    environment,
                    product.displayPrice,
                    product.displayCurrency
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = LocalTextStyle.current.copy(
                    color = colorResource(R.color.black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                ),
            )

            Text(
                text = PriceFormatter.formatPrice(
                    environment,
                    product.displaySalePrice,
                    product.displayCurrency
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = LocalTextStyle.current.copy(
                    color = colorResource(R.color.salonred),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                ),
            )
        } else {
            Text(
                text = PriceFormatter.formatPrice(
                    environment,
                    product.displaySalePrice,
                    product.displayCurrency
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = LocalTextStyle.current.copy(
                    color = colorResource(R.color.black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                ),
            )
        }
    }
}

/**
 * Article preview tile with a full-width image at its own aspect ratio, an uppercased title and
 * the preview text, reporting article.url when tapped. Because background follows padding in the
 * modifier chain, the grey fills only the area inside the 16dp side and 32dp bottom margins, while
 * the tap area includes those margins.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ArticleSuggestion(
    article: ViewArticle,
    onClickArticleSuggestion: (String) -> Unit,
) {
    Column(
        modifier = Modifier.clickable { onClickArticleSuggestion(article.url) }
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
            .background(colorResource(R.color.lightgray), RectangleShape)
            .fillMaxWidth(),
    ) {
        GlideImage(
            model = article.previewImageUrl,
            contentDescription = article.previewTitle,
            modifier = Modifier.fillMaxWidth(),
            requestBuilderTransform = { it.error(R.drawable.placeholder) },
        )

        Text(
            text = article.previewTitle.uppercase(),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            ),
        )

        Text(
            text = article.previewText,
            modifier = Modifier.padding(bottom = 16.dp).align(Alignment.CenterHorizontally),
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.black),
                fontSize = 12.sp,
                fontWeight = FontWeight(300),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            ),
        )
    }
}

/**
 * Adds product suggestion items to a lazy grid instead of drawing them, so it is a plain function
 * called from the grid's content builder; each scope.item lambda is the composable part. At most
 * four products are added. When an article exists, it goes in as a two-cell item after the first
 * two products, and a two-cell view-all button always ends the block, even with no products.
 */
fun ProductSuggestions(
    scope: LazyGridScope,
    productSuggestions: ViewProductSuggestions,
    environment: Environment,
    onClickProductSuggestion: (String) -> Unit,
    onClickArticleSuggestion: (String) -> Unit,
    onClickViewAllButton: () -> Unit,
) {
    // Worked order with an article: five products give p0, p1, article, p2, p3, and p4 is dropped;
    // three give p0, p1, article, p2; one gives p0, article; none gives the article alone.
    if (productSuggestions.article != null) {
        if (productSuggestions.products.size >= 2) {
            scope.item {
                ProductSuggestion(productSuggestions.products[0], environment, onClickProductSuggestion)
            }

            scope.item {
                ProductSuggestion(productSuggestions.products[1], environment, onClickProductSuggestion)
            }
        } else if (productSuggestions.products.isNotEmpty()) {
            scope.item {
                ProductSuggestion(productSuggestions.products[0], environment, onClickProductSuggestion)
            }
        }

        scope.item(span = { GridItemSpan(2) }) {
            ArticleSuggestion(productSuggestions.article, onClickArticleSuggestion)
        }

        if (productSuggestions.products.size > 2) {
            // The end index is min(size, 4), so at most the products at indices 2 and 3 follow the
            // article.
            val remainingProducts = productSuggestions.products.subList(
                2,
                if (productSuggestions.products.size < 4) productSuggestions.products.size else 4
            )

            remainingProducts.forEach { product ->
                scope.item {
                    ProductSuggestion(product, environment, onClickProductSuggestion)
                }
            }
        }
    } else {
        // Without an article, the first min(size, 4) products are added in order; an empty list
        // gives subList(0, 0) and no product items.
        val leadingProducts = productSuggestions.products.subList(
            0,
            if (productSuggestions.products.size < 4) productSuggestions.products.size else 4
        )

        leadingProducts.forEach { product ->
            scope.item {
                ProductSuggestion(product, environment, onClickProductSuggestion)
            }
        }
    }

    scope.item(span = { GridItemSpan(2) }) {
        ToggleButton(
            stringResource(R.string.str_view_all),
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            { onClickViewAllButton() },
        )
    }
}

/**
 * Adds no-result content to a lazy grid: one two-cell item for each content-hub block, in list
 * order, then a single two-cell item holding the whole category carousel. The carousel item is
 * added even when categoryContentBlocks is empty.
 */
fun ViewNoResultSuggestions(
    scope: LazyGridScope,
    noResultSuggestions: ViewNoResultSuggestions,
    onClickContentHubSuggestion: (String) -> Unit,
    onClickCategorySuggestion: (String) -> Unit,
) {
    noResultSuggestions.contentHubContentBlocks.forEach { article ->
        scope.item(span = { GridItemSpan(2) }) {
            ContentHubContentBlockSuggestion(article, onClickContentHubSuggestion)
        }
    }

    scope.item(span = { GridItemSpan(2) }) {
        CategoryContentBlockSuggestion(noResultSuggestions.categoryContentBlocks, onClickCategorySuggestion)
    }
}

/**
 * Content-hub tile laid out like ArticleSuggestion, with an optional button below the text. The
 * tile and the button both call onClickArticleSuggestion with block.url, so they lead to the same
 * target. The button appears only when urlLabel is non-null, and its colors, text style and
 * padding are passed to ToggleButton by position.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ContentHubContentBlockSuggestion(
    block: ViewContentHubContentBlock,
    onClickArticleSuggestion: (String) -> Unit,
) {
    Column(
        modifier = Modifier.clickable { onClickArticleSuggestion(block.url) }
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
            .background(colorResource(R.color.lightgray), RectangleShape)
            .fillMaxWidth(),
    ) {
        GlideImage(
            model = block.mobileImageUrl,
            contentDescription = block.title,
            modifier = Modifier.fillMaxWidth(),
            requestBuilderTransform = { it.error(R.drawable.placeholder) },
        )

        Text(
            text = block.title.uppercase(),
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            ),
        )

        Text(
            text = block.subTitle,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.black),
                fontSize = 12.sp,
                fontWeight = FontWeight(300),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            ),
        )

        if (block.urlLabel != null) {
            ToggleButton(
                block.urlLabel,
                Modifier.align(Alignment.CenterHorizontally)
                    .widthIn(min = 194.dp)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .clip(RoundedCornerShape(24.dp)),
                { onClickArticleSuggestion(block.url) },
                colorResource(R.color.content_hub_button),
                colorResource(R.color.content_hub_button),
                colorResource(R.color.content_hub_button),
                colorResource(R.color.white),
                true,
                LocalTextStyle.current.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                ),
                PaddingValues(10.dp),
            )
        }
    }
}

/**
 * Horizontally scrolling row of category tiles with a dot indicator below it. The scroll offset is
 * turned into a page number for the dots, and a tapped dot is turned back into a scroll offset.
 * The remembered scroll state and coroutine scope are shared by the row and the dot callback.
 */
@Composable
fun CategoryContentBlockSuggestion(
    categories: List<ViewCategoryContentBlock>,
    onClickCategorySuggestion: (String) -> Unit,
) {
    // animateScrollTo suspends, so dot taps launch it in this scope, which is cancelled when the
    // composable leaves composition.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    val itemWidth = with(LocalDensity.current) { 171.dp.toPx() }
    val itemSpacing = with(LocalDensity.current) { 15.dp.toPx() }
    // screenWidth is the full display width in pixels, not the measured width of this row.
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toFloat()

    // Worked numbers at density 3 on a 1080px wide display: itemWidth is 513px and itemSpacing
    // 45px, itemsPerPage is floor(1080 / 513) = 2, and five categories give totalPages = ceil(5 ×
    // 513 / 1080) = ceil(2.375) = 3.
    val itemsPerPage = floor(screenWidth / itemWidth).toInt()
    val totalPages = ceil(categories.size * itemWidth / screenWidth).toInt()
    // Once the row can no longer scroll the last page is shown, otherwise derive it from the offset
    val currentPage = if (!scrollState.canScrollForward) {
        // With no categories, totalPages is 0 and the empty row cannot scroll, so currentPage
        // becomes -1 and no dots are drawn.
        totalPages - 1
    } else {
        // The page step is itemsPerPage × (itemWidth − itemSpacing). With the numbers above that
        // is 2 × 468 = 936px, so an offset of 400px rounds to page 0 and 500px rounds to page 1.
        // Reading scrollState here makes the composable recompose as the row scrolls, which keeps
        // the dots in step.
        round(scrollState.value / (itemsPerPage * itemWidth - itemsPerPage * itemSpacing)).toInt()
    }

    Column {
        Row(
            modifier = Modifier.horizontalScroll(scrollState),
        ) {
            categories.forEach { category ->
                CategoryContentBlock(category, onClickCategorySuggestion)
            }
        }

        ClickableDotIndicator(
            Modifier.align(Alignment.CenterHorizontally).padding(bottom = 32.dp),
            totalPages,
            currentPage,
            onDotClick = { targetPage ->
                scope.launch {
                    // Dots report 1-based pages, so targetPage − 1 restores the 0-based page. With
                    // the numbers above, tapping the second dot sends 2 and scrolls to 1 × 936 =
                    // 936px.
                    scrollState.animateScrollTo(
                        ((targetPage - 1) * (itemsPerPage * itemWidth - itemsPerPage * itemSpacing)).toInt()
                    )
                }
            },
        )
    }
}

/**
 * Returns a 0-based page for a LazyListState-backed list: the last page once it cannot scroll
 * forward, and otherwise the first visible item index divided by itemsPerPage with integer
 * division, so index 5 with 2 per page gives page 2. An itemsPerPage of 0 returns 0 instead of
 * dividing by zero.
 */
fun getCurrentPage(state: LazyListState, itemsPerPage: Int, totalPages: Int): Int {
    if (!state.canScrollForward) {
        return totalPages - 1
    }
    if (itemsPerPage != 0) {
        return state.firstVisibleItemIndex / itemsPerPage
    }
    return 0
}

/**
 * Row of dotsCount circular 6dp dots spaced 6dp apart; the dot whose index equals currentPosition
 * is filled black and the others show only their black outline. currentPosition is 0-based, but
 * onDotClick receives index + 1, so tapping the third dot passes 3. A dotsCount of 0 or less draws
 * no dots, and a currentPosition outside 0 until dotsCount fills none of them.
 */
@Composable
fun ClickableDotIndicator(
    modifier: Modifier,
    dotsCount: Int,
    currentPosition: Int,
    onDotClick: (targetChunkPosition: Int) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier,
    ) {
        for (index in 0 until dotsCount) {
            Box(
                Modifier
                    .size(6.dp)
                    .border(1.dp, colorResource(R.color.black), CircleShape)
                    .background(
                        if (index == currentPosition) colorResource(R.color.black)
                        else Color.Transparent,
                        CircleShape,
                    )
                    .clickable { onDotClick(index + 1) },
            )
        }
    }
}

/**
 * One category tile, 155dp wide including its 16dp start padding, with a 210dp tall image and a
 * bold label. A tap inside the padding reports category.url, and the label also serves as the
 * image's content description.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CategoryContentBlock(
    category: ViewCategoryContentBlock,
    onClickCategorySuggestion: (String) -> Unit,
) {
    Column(
        modifier = Modifier.width(155.dp).padding(start = 16.dp)
            .clickable { onClickCategorySuggestion(category.url) },
    ) {
        GlideImage(
            model = category.mobileImageUrl,
            contentDescription = category.urlLabel,
            modifier = Modifier.height(210.dp).fillMaxWidth(),
            requestBuilderTransform = { it.error(R.drawable.placeholder) },
        )

        Text(
            text = category.urlLabel,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp, bottom = 16.dp),
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            ),
        )
    }
}

/**
 * Adds help topics to a lazy grid as two-cell items. Only the first topic gets the expandable
 * HelpTopic with its answer and view-more button; every later topic is a plain ShortHelpTopic
 * link. An empty topics list adds nothing.
 */
fun HelpSuggestions(
    scope: LazyGridScope,
    helpSuggestions: ViewHelpSuggestions,
    onViewMoreClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onShortTopicClick: (String) -> Unit,
) {
    helpSuggestions.topics.forEachIndexed { i, topic ->
        if (i == 0) {
            scope.item(span = { GridItemSpan(2) }) {
                HelpTopic(topic, onViewMoreClick, onLinkClick)
            }
        } else {
            scope.item(span = { GridItemSpan(2) }) {
                ShortHelpTopic(topic, onShortTopicClick)
            }
        }
    }
}

/**
 * Expandable help entry. Tapping the question header toggles expanded, which rotates the arrow
 * from 0 to 180 degrees over 300ms, animates the background between midgray and
 * search_help_expanded, and shows or hides the answer with a 300ms size animation. expanded is
 * held with remember, so it starts collapsed whenever this item enters composition again.
 */
@Composable
fun HelpTopic(
    topic: ViewTopic,
    onViewMoreClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    val arrowRotation = animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(300),
        label = "search_collapsable_block",
    )

    val targetBackground = if (expanded) {
        colorResource(R.color.search_help_expanded)
    } else {
        colorResource(R.color.midgray)
    }
    val background by animateColorAsState(targetBackground, label = "")

    Column(modifier = Modifier.fillMaxWidth().background(background, RectangleShape)) {
        // A separate interaction source with indication set to null makes the header tappable
        // without a ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    expanded = !expanded
                },
        ) {
            Text(
                text = topic.question,
                modifier = Modifier.padding(end = 20.dp).align(Alignment.CenterStart),
                style = LocalTextStyle.current.copy(
                    color = colorResource(R.color.black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp,
                ),
            )

            Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier.size(16.dp).align(Alignment.CenterEnd).graphicsLayer(
                    rotationZ = arrowRotation.value,
                ),
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .animateContentSize(tween(300)),
        ) {
            if (expanded) {
                // The HTML answer is converted only while the topic is expanded, so a collapsed
                // topic skips the conversion.
                val answer = htmlToAnnotatedString(topic.answer)

                // A tap is mapped to a character offset, and only a string annotation tagged "URL"
                // at that offset sends its value to onLinkClick; taps on plain text do nothing.
                // The answer is cut at four lines with an ellipsis.
                ClickableText(
                    text = answer,
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTextStyle.current.copy(
                        color = colorResource(R.color.black),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    onClick = { offset ->
                        answer.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { annotation ->
                            onLinkClick(annotation.item)
                        }
                    },
                )

                // requiredWidth keeps the button at 168dp whatever the incoming constraints,
                // aligned to the end of the answer column, and it passes topic.url to
                // onViewMoreClick.
                ToggleButton(
                    stringResource(R.string.str_view_more),
                    Modifier.padding(top = 16.dp, bottom = 24.dp)
                        .requiredWidth(168.dp)
                        .align(Alignment.End),
                    { onViewMoreClick(topic.url) },
                )
            }
        }

        Divider(
            Modifier.padding(start = 16.dp, end = 16.dp),
            color = colorResource(R.color.search_divider),
            thickness = 1.dp,
        )
    }
}

/**
 * Compact help entry that shows the question as underlined text; a tap inside the 16dp side
 * padding reports topic.url through onClick, and a divider closes each entry.
 */
@Composable
fun ShortHelpTopic(
    topic: ViewTopic,
    onClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .clickable { onClick(topic.url) },
    ) {
        Text(
            text = topic.question,
            modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
            style = LocalTextStyle.current.copy(
                color = colorResource(R.color.black),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Start,
                lineHeight = 16.sp,
            ),
        )

        Divider(
            Modifier.padding(start = 16.dp, end = 16.dp),
            color = colorResource(R.color.search_divider),
            thickness = 1.dp,
        )
    }
}

/**
 * Adds five grey placeholder items to a lazy grid: a full-width bar, two square tiles of one cell
 * each, a 210dp tall full-width block and a 40dp full-width bar. The Context is used only inside
 * the first item, to pick a 48dp bar height on tablets and 40dp otherwise.
 */
fun LoaderShimmer(scope: LazyGridScope, context: Context) {
    scope.item(span = { GridItemSpan(2) }) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth()
                .height(if (ScreenHelper.isTablet(context)) 48.dp else 40.dp)
                .background(colorResource(R.color.lightgray)),
        )
    }

    // items(2) adds two items with the default single-cell span; aspectRatio(1f) makes each as
    // tall as its cell is wide.
    scope.items(2) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(colorResource(R.color.lightgray)),
        )
    }

    scope.item(span = { GridItemSpan(2) }) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth()
                .height(210.dp)
                .background(colorResource(R.color.lightgray)),
        )
    }

    scope.item(span = { GridItemSpan(2) }) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(colorResource(R.color.lightgray)),
        )
    }
}
