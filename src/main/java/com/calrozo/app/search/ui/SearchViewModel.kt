/*
 * Drives a search screen that fetches suggestions for a query and its active filter options, and
 * publishes loading, success or failure through a state flow while sending tracking events. Query
 * changes wait 350 ms in setNewQuery, then loadNewSearchSuggestions cancels any running fetch,
 * builds a request and publishes the result. A successful result schedules view tracking after a
 * one-second wait. The last requested query and filters are kept so reloadCurrentSearch can repeat
 * a fetch when the state holds no data.
 */
package com.calrozo.app.search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.search.data.api.request.SearchSuggestionFilterRequest
import com.calrozo.app.search.data.api.request.SearchSuggestionRequest
import com.calrozo.app.search.ui.data.model.ViewFilter
import com.calrozo.app.search.ui.data.model.ViewSearchSuggestions
import com.calrozo.app.search.usecase.GetSearchSuggestionsUseCase
import com.calrozo.app.tracking.SearchInteractionEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.ViewNoSearchResultsEvent
import com.calrozo.app.tracking.ViewSearchResultsEvent
import com.calrozo.app.tracking.dto.search.SearchInteractionTrackingDTO
import com.calrozo.app.tracking.dto.search.ViewSearchResultsTrackingDTO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SearchViewModel(
    private val getSearchSuggestionsUseCase: GetSearchSuggestionsUseCase,
    private val trackingManager: TrackingManager,
) : ViewModel() {

    /**
     * Each job field keeps only the latest coroutine of its kind; starting a new one cancels the
     * previous one.
     */
    private var currentLoadingJob: Job? = null
    private var trackingDebounceJob: Job? = null
    private var setNewQueryDebounceJob: Job? = null

    /**
     * Starts in Progress with an empty query and the URL flag off, before any fetch has run.
     */
    private val _uiState = MutableStateFlow<ViewResult<SearchScreenUIState>>(
        ViewResult.Progress(SearchScreenUIState(query = "", isSearchUrlOpened = false))
    )
    val uiState: StateFlow<ViewResult<SearchScreenUIState>> = _uiState

    /**
     * Set true as soon as a debounced query or a reload starts, and set false only when a fetch
     * finishes without being cancelled.
     */
    var isLoadingInProgress: Boolean = false
        private set

    private var isSearchUrlOpened: Boolean = false

    /**
     * Recorded at the start of every fetch, so reloadCurrentSearch has a query and filters even
     * when the state is Progress or Failure.
     */
    private var lastRequestedQuery: String = ""
    private var lastRequestedFilters: List<ViewFilter> = emptyList()

    private fun loadNewSearchSuggestions(
        query: String,
        filters: List<ViewFilter>
    ) {
        val currentState = _uiState.value
        lastRequestedQuery = query
        lastRequestedFilters = filters
        // A non-Progress state is replaced by a Progress with no data, so a reload started now
        // reads the last requested query and filters. An existing Progress is kept as is.
        if (currentState !is ViewResult.Progress) {
            _uiState.value = ViewResult.Progress()
        }
        // Cancelling the previous job means only the newest request publishes a result.
        currentLoadingJob?.cancel()
        // The Success built below reads this field, so each new result starts with the URL flag
        // off.
        isSearchUrlOpened = false
        currentLoadingJob = viewModelScope.launch {
            val request = SearchSuggestionRequest(
                query = query,
                filters = filters.filter {
                    it.options.any {
                        it.active
                    }
                }.map {
                    SearchSuggestionFilterRequest(
                        type = it.type,
                        values = it.options.filter { it.active }.map { it.value }
                    )
                }
            )
            val result = getSearchSuggestionsUseCase(request, true)
            // If this job was cancelled while the use case ran, its result is discarded rather
            // than overwriting the state of a newer fetch.
            if (isActive) {
                isLoadingInProgress = false
                val newState = when (result) {
                    is Result.Success -> {
                        val uiState = ViewResult.Success(
                            SearchScreenUIState(
                                query = query,
                                isSearchUrlOpened = isSearchUrlOpened,
                                searchSuggestion = result.data
                            )
                        )
                        // Tracking is scheduled only for successful results; a failure sends no
                        // view event.
                        scheduleTrackingWithDebounce(query, result.data)
                        uiState
                    }

                    is Result.Failure -> {
                        ViewResult.Failure(result.e)
                    }
                }
                _uiState.value = newState
            }
        }
    }

    private fun scheduleTrackingWithDebounce(query: String, data: ViewSearchSuggestions) {
        // Cancel any existing tracking job
        trackingDebounceJob?.cancel()

        // Schedule a new tracking job
        trackingDebounceJob = viewModelScope.launch {
            // If another success arrives within this second, this job is cancelled and only the
            // newer result is tracked.
            delay(1_000)

            // Double-check that the query hasn't changed in the meantime
            val currentState = uiState.value
            // Skips tracking when the state has moved on during the wait, for example to Progress
            // or to a Success for another query.
            if (currentState is ViewResult.Success && currentState.data.query == query) {
                trackSearchView(data)
            }
        }
    }

    fun reloadCurrentSearch() {
        isLoadingInProgress = true
        val currentState = uiState.value
        // In Success the query and filters come from the shown data, and those filters are the
        // ones returned with the suggestions. In any other state the last requested values are
        // used.
        val query = when (currentState) {
            is ViewResult.Success -> {
                currentState.data.query
            }

            is ViewResult.Progress -> {
                // Progress holds no data after a reset from Success or Failure, and only the
                // initial empty query before the first load, so the last requested query is used.
                lastRequestedQuery
            }

            else -> {
                lastRequestedQuery
            }
        }
        val filters = when (currentState) {
            is ViewResult.Success -> {
                currentState.data.searchSuggestion?.filters.orEmpty()
            }

            is ViewResult.Progress -> {
                lastRequestedFilters
            }

            else -> {
                lastRequestedFilters
            }
        }
        loadNewSearchSuggestions(
            query = query,
            filters = filters
        )
    }

    /**
     * Only a Success state is changed; in Progress or Failure the call has no effect and the value
     * is not kept.
     */
    fun setIsSearchUrlOpened(isSearchUrlOpened: Boolean) {
        val currentState = uiState.value
        if (currentState is ViewResult.Success) {
            _uiState.value = ViewResult.Success(
                currentState.data.copy(isSearchUrlOpened = isSearchUrlOpened)
            )
        }
    }

    fun setNewQuery(
        query: String,
        filters: List<ViewFilter>
    ) {
        // Each call restarts the wait, so fast typing fetches only the last query; calls at 0 ms
        // and 200 ms lead to a single fetch at about 550 ms.
        setNewQueryDebounceJob?.cancel()
        setNewQueryDebounceJob = viewModelScope.launch {
            // Marked as loading before the delay, so a pending fetch shows while input settles.
            isLoadingInProgress = true
            delay(350)
            loadNewSearchSuggestions(
                query = query,
                filters = filters
            )
        }
    }

    fun trackSearchInteraction(type: SearchInteractionTrackingDTO.InteractionType) {
        val currentState = uiState.value
        // Uses the query text returned with the suggestions, not the typed query, and an empty
        // term outside Success.
        val query = when (currentState) {
            is ViewResult.Success -> {
                currentState.data.searchSuggestion?.searchQueryText.orEmpty()
            }

            else -> {
                ""
            }
        }
        trackingManager.trackEvent(
            event = SearchInteractionEvent(
                term = query,
                interactionType = type,
                location = SearchInteractionTrackingDTO.Location.HEADER
            )
        )
    }

    fun trackSearchView(searchSuggestion: ViewSearchSuggestions) {
        // A non-null noResultSuggestions is reported as a no-results event, and nothing is sent
        // when its query text is empty.
        if (searchSuggestion.noResultSuggestions != null) {
            if (searchSuggestion.searchQueryText.isEmpty()) {
                return
            }
            trackingManager.trackEvent(
                event = ViewNoSearchResultsEvent(
                    term = searchSuggestion.searchQueryText,
                    interactionType = SearchInteractionTrackingDTO.InteractionType.NO_RESULTS,
                    location = SearchInteractionTrackingDTO.Location.HEADER
                )
            )
        } else {
            // Each count is null when its suggestion group is absent.
            trackingManager.trackEvent(
                event = ViewSearchResultsEvent(
                    term = searchSuggestion.searchQueryText,
                    type = searchSuggestion.suggestionsType,
                    location = ViewSearchResultsTrackingDTO.Location.HEADER,
                    resultCountProducts = searchSuggestion.productSuggestions?.productsCount,
                    resultCountStories = searchSuggestion.contentHubSuggestions?.articlesCount,
                    resultCountHelp = searchSuggestion.helpSuggestions?.topicsCount,
                )
            )
        }
    }
}
