/*
 * Hosts search as a tab fragment that the router can create, rendering a Compose SearchScreen from
 * SearchViewModel's uiState. Screen callbacks become tracking events and URL openings through
 * MainActivity. A search submitted while results are still loading is parked in
 * openSearchQueryOnSuccess. A collector started in onCreateView opens that search once uiState
 * turns Success. The routing hooks report a fixed title and path, decline back navigation, and
 * reload the current search on an environment change or when the view is created again.
 */
package com.calrozo.app.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calrozo.app.R
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.UpdateUIPolicy
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.search.domain.SuggestionType
import com.calrozo.app.search.ui.data.model.ViewFilter
import com.calrozo.app.search.ui.data.model.ViewQuerySuggestion
import com.calrozo.app.tracking.dto.search.SearchInteractionTrackingDTO.InteractionType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchRoutableFragment : Hilt_SearchRoutableFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the Compose tree, the collector and the
     * routing hooks all share one instance.
     */
    private val viewModel: SearchViewModel by viewModels()

    // Query to open once the current search has finished loading
    private var openSearchQueryOnSuccess: String? = null

    override val pageType: String
        get() = PAGE_TYPE

    override fun getName(): String = NAME

    /**
     * Implements TabRouterFragmentStaticInterface, so router code can build this fragment and read
     * its name and web-view flags without an instance.
     */
    companion object: TabRouterFragmentStaticInterface{

        // fragment path
        const val SEARCH_FRAGMENT_PATH = "search"

        override fun getName(): String = SearchRoutableFragment.NAME

        const val PAGE_TYPE = "SearchFragment"

        const val NAME = "SEARCH"

        /**
         * Writes the tab, start path and params straight onto the new instance; params may be null
         * and are passed through unchanged.
         */
        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?
        ): BaseRoutableFragment {
            val instance = SearchRoutableFragment();
            instance.navigationTab = tab
            instance.params = params
            instance.startPath = startPath
            return instance
        }

        override fun isWebViewFragment(): Boolean = false
        override fun isHomeWebView(): Boolean = false
    }

    override fun needShowBanners(): Boolean = false

    override fun getCurrentTitle(callback: (String) -> Unit) {
        callback("Search")
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        callback(activity?.application?.let {
            RouterHelper.createUrlFromPrefixUrl(it.getString(R.string.app_prefix_url), SEARCH_FRAGMENT_PATH)
        } ?: RouterHelper.createUrlFromPrefixUrl("app://", SEARCH_FRAGMENT_PATH))
    }

    /**
     * Back navigation is not handled inside this fragment: canGoBack reports false and goBack does
     * nothing.
     */
    override fun canGoBack(): Boolean {
        return false
    }

    override fun goBack() {
    }

    override fun needShowZendeskButton(): Boolean = true

    override fun needShowWishlistButton(): Boolean = true

    override fun needForceHide(): Boolean = true

    override fun getInitPath(): String = "app://$SEARCH_FRAGMENT_PATH"


    override fun needUpdateOnEnvironmentChange(): Boolean = true

    /**
     * Only CHANGE_ENVIRONMENT triggers a reload. For every policy, onDoneCallback runs as soon as
     * reloadCurrentSearch returns.
     */
    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) {
        if (updateUIConfig.policy == UpdateUIPolicy.CHANGE_ENVIRONMENT) {
            viewModel.reloadCurrentSearch()
        }
        onDoneCallback?.let { it() }
    }

    /**
     * Paths and params routed here are ignored.
     */
    override fun openPath(path: String, params: Map<String, Any>?) {
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // repeatOnLifecycle stops collecting below STARTED and restarts on return, so a parked
        // query is only opened while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when(it){
                        is ViewResult.Success -> {
                            // The field is cleared before opening, so a parked query opens once
                            // even if Success is emitted again. false marks the open as deferred.
                            openSearchQueryOnSuccess?.let { query ->
                                openSearchQueryOnSuccess = null
                                openSearchUrl(query, it.data, false)
                            }
                        }

                        else -> {}
                    }

                }
            }
        }
        // collectAsState makes SearchScreen recompose on every uiState change.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    SearchScreen(
                        uiState = viewModel.uiState.collectAsState().value,
                        listener = object : SearchScreenListener {
                            // Filters are not used here. When no load is running and the state is
                            // Success, the URL opens at once. If the state is Progress or
                            // isLoadingInProgress is set, the query is parked instead. For
                            // example, "boots" submitted during Progress opens when the collector
                            // sees Success. Any other idle state drops the query.
                            override fun onLoadSearchPage(query: String, filters: List<ViewFilter>) {
                                val uiState = viewModel.uiState.value

                                if (uiState !is ViewResult.Progress && !viewModel.isLoadingInProgress) {
                                    if (uiState is ViewResult.Success)
                                        openSearchUrl(query, uiState.data)
                                } else {
                                    openSearchQueryOnSuccess = query
                                }
                            }

                            // Query and filters go to the ViewModel, which produces the next
                            // uiState.
                            override fun onNewSearchQuery(query: String, filters: List<ViewFilter>) {
                                viewModel.setNewQuery(query, filters)
                            }

                            override fun onClickSearchSuggestion(querySuggestion: ViewQuerySuggestion) {
                                // A null count is tracked as TOP_SUGGESTIONS and a non-null count
                                // as AUTOCOMPLETE_SELECT; both then open the suggestion's url.
                                if(querySuggestion.count==null){
                                    viewModel.trackSearchInteraction(InteractionType.TOP_SUGGESTIONS)
                                } else {
                                    viewModel.trackSearchInteraction(InteractionType.AUTOCOMPLETE_SELECT)
                                }
                                hideSearchSuggestionFragmentAndOpenUrl(querySuggestion.url)
                            }
                            override fun onClickArticleSuggestion(url: String) {
                                viewModel.trackSearchInteraction(InteractionType.STORY_SELECT)
                                hideSearchSuggestionFragmentAndOpenUrl(url)
                            }

                            override fun onClickContentHubSuggestion(url: String) {
                                viewModel.trackSearchInteraction(InteractionType.EDITORIAL_CONTENT_SELECT)
                                hideSearchSuggestionFragmentAndOpenUrl(url)
                            }

                            // All three help callbacks record the same HELP_TOPIC_SELECT type
                            // before opening their url.
                            override fun onHelpSearchSuggestionLinkClick(url: String) {
                                viewModel.trackSearchInteraction(InteractionType.HELP_TOPIC_SELECT)
                                hideSearchSuggestionFragmentAndOpenUrl(url)
                            }

                            override fun onHelpSearchSuggestionShortTopicClick(url: String) {
                                viewModel.trackSearchInteraction(InteractionType.HELP_TOPIC_SELECT)
                                hideSearchSuggestionFragmentAndOpenUrl(url)
                            }

                            override fun onHelpSearchSuggestionViewMoreClick(url: String) {
                                viewModel.trackSearchInteraction(InteractionType.HELP_TOPIC_SELECT)
                                hideSearchSuggestionFragmentAndOpenUrl(url)
                            }

                            override fun onClickProductSuggestion(url: String) {
                                viewModel.trackSearchInteraction(InteractionType.PRODUCT_SUGGESTION)
                                hideSearchSuggestionFragmentAndOpenUrl(url)
                            }

                            override fun onClickBrandSuggestion(
                                url: String,
                                isAllDesignerSectionClick: Boolean
                            ) {
                                // The all-designers entry and a single brand are tracked as
                                // different types but open their url the same way.
                                if(isAllDesignerSectionClick) viewModel.trackSearchInteraction(InteractionType.ALL_DESIGNERS_SELECT) else viewModel.trackSearchInteraction(InteractionType.DESIGNERS_SUGGESTIONS)
                                hideSearchSuggestionFragmentAndOpenUrl(url)
                            }

                            // Category clicks share the EDITORIAL_CONTENT_SELECT type with content
                            // hub clicks.
                            override fun onClickCategorySuggestion(url: String) {
                                viewModel.trackSearchInteraction(InteractionType.EDITORIAL_CONTENT_SELECT)
                                hideSearchSuggestionFragmentAndOpenUrl(url)
                            }

                            override fun onFocusSearchField() {
                                viewModel.trackSearchInteraction(InteractionType.FOCUS)
                            }

                            override fun onClearSearchField() {
                                viewModel.trackSearchInteraction(InteractionType.CLEAR)
                            }

                            override fun onClickSearchFilter() {
                                viewModel.trackSearchInteraction(InteractionType.CATEGORY_SELECT)
                            }

                            // The query string itself is passed to MainActivity as the URL to
                            // open.
                            override fun onClickViewAllButton(query: String) {
                                viewModel.trackSearchInteraction(InteractionType.VIEW_ALL)
                                hideSearchSuggestionFragmentAndOpenUrl(query)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs each time a view is created, including a return from the back stack, so results are
     * fetched again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reloadCurrentSearch()
    }

    /**
     * requireActivity throws when the fragment is detached; a host that is not MainActivity makes
     * the call do nothing.
     */
    private fun hideSearchSuggestionFragmentAndOpenUrl(url: String){
        (requireActivity() as? MainActivity)?.hideSearchSuggestionFragmentAndOpenUrl(url)

    }

    /**
     * Navigation is chosen by suggestionsType. NoResult opens nothing and only passes
     * setIsSearchUrlOpened to the ViewModel: true for a direct submit, false for a deferred one.
     * Redirect always opens searchUrl. Any other type opens searchUrl only for queries of 1 to 255
     * characters, so an empty or 300-character query opens nothing.
     */
    private fun openSearchUrl(query: String, searchScreenUIState: SearchScreenUIState, setIsSearchUrlOpened: Boolean = true) {
        val searchSuggestion = searchScreenUIState?.searchSuggestion

        // A null searchSuggestion skips every branch.
        searchSuggestion?.let {
            if (it.suggestionsType == SuggestionType.NoResult.type) {
                viewModel.setIsSearchUrlOpened(setIsSearchUrlOpened)
            } else {
                val activity = (requireActivity() as? MainActivity)
                // Redirect bypasses the query-length check below.
                if (it.suggestionsType == SuggestionType.Redirect.type) {
                    activity?.hideSearchSuggestionFragmentAndOpenUrl(it.searchUrl)
                } else {
                    if (query.length in 1..255) {
                        activity?.hideSearchSuggestionFragmentAndOpenUrl(it.searchUrl)
                    }
                }

            }
        }
    }
}
