/*
 * Loads one menu item, found by its tracking-name path, together with customer data, and publishes
 * the result as a progress, success or failure state. setTackingElementNamePath stores the path
 * and starts a load. reload repeats the load with the stored path and does nothing until a path
 * has been set.
 */
package com.calrozo.app.menu.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.menu.domain.usecase.ContentIdUseCase
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase
import com.calrozo.app.menu.ui.model.ChildMenuUIState
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.model.toViewMainMenu
import com.calrozo.app.menu.util.MenuHelper
import com.calrozo.app.tracking.ClickMenuItemEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.dto.ClickMenuItemDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChildMenuViewModel(
    private val getMenuUseCase: GetMenuUseCase, private val getCustomerUseCase: GetCustomerUseCase,
    private val trackingManager: TrackingManager, private val contentIdUseCase: ContentIdUseCase,
) :
    ViewModel() {
    private var tackingElementNamePath: String? = null

    /**
     * Starts in Progress, so collectors see a loading state until the first load finishes.
     */
    private val _childMenuData: MutableStateFlow<ViewResult<ChildMenuUIState>> =
        MutableStateFlow(ViewResult.Progress())

    val menuData: StateFlow<ViewResult<ChildMenuUIState>> = _childMenuData

    /**
     * Customer data is fetched first, even when a root element is supplied. A customer failure
     * ends the load before the menu is fetched.
     */
    private suspend fun findRootElement(path: String, rootElement: ViewMenuItem? = null) {
        val customerData = getCustomerUseCase()
        if (customerData is Result.Failure) {
            _childMenuData.emit(ViewResult.Failure(customerData.e))
            return
        }
        customerData as Result.Success
        val customerUIState = customerData.data

        // A supplied root element is published directly, with no menu fetch and no Progress
        // emission.
        if (rootElement != null) {
            _childMenuData.emit(ViewResult.Success(ChildMenuUIState(rootElement, customerUIState)))
            return
        }
        // Progress is emitted again so that a reload shows loading after an earlier Success or
        // Failure.
        _childMenuData.emit(ViewResult.Progress())
        val menuPath = path
        val menuLoadState = getMenuUseCase.invoke()

        if (menuLoadState is Result.Failure) {
            _childMenuData.emit(ViewResult.Failure(menuLoadState.e))
            return
        }
        menuLoadState as Result.Success
        val menu = menuLoadState.data.toViewMainMenu()
        val menuItem = MenuHelper.findMenuItemByTackingName(menuPath, menu)
        // A path that matches no menu item ends as a Failure rather than as a null state.
        if (menuItem == null) {
            val notFoundElementError = RuntimeException("Cannot find menu item with path $menuPath")
            _childMenuData.emit(ViewResult.Failure(notFoundElementError))
            return
        }
        _childMenuData.emit(ViewResult.Success(ChildMenuUIState(menuItem, customerUIState)))
    }

    /**
     * reload passes no root element, so it always fetches the menu.
     */
    fun reload() {
        viewModelScope.launch {
            tackingElementNamePath?.let { findRootElement(it) }
        }
    }

    fun setTackingElementNamePath(
        tackingElementNamePath: String,
        rootElement: ViewMenuItem? = null
    ) {
        // The path is stored before the launch so that a later reload uses it.
        this.tackingElementNamePath = tackingElementNamePath
        viewModelScope.launch {
            findRootElement(tackingElementNamePath, rootElement)
        }
    }


    fun trackEvent(label: String, type: String) {
    
        // The label and the value from contentIdUseCase form the click event payload.
        trackingManager.trackEvent(
            ClickMenuItemEvent(
            ClickMenuItemDTO( label, contentIdUseCase()))
        )
    }
}
