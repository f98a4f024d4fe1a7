/*
 * Holds the menu screen's state as a StateFlow of ViewResult. loadMenu emits Progress, fetches the
 * customer, fetches the menu only when that succeeds, and then emits either Success or the first
 * Failure. The live-chat flag lives in a plain field, so both a later load and the current Success
 * state carry it. trackEvent passes a clicked label to the content-id use case and to the tracking
 * manager.
 */
package com.calrozo.app.menu.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.menu.domain.model.Menu
import com.calrozo.app.menu.domain.usecase.ContentIdUseCase
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase
import com.calrozo.app.menu.ui.model.MenuUIState
import com.calrozo.app.menu.ui.model.toViewMainMenu
import com.calrozo.app.tracking.ClickMenuItemEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.dto.ClickMenuItemDTO
import com.calrozo.app.zendesk.ZendeskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MenuViewModel(
    private val zendeskManager: ZendeskManager,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val trackingManager: TrackingManager,
    private val contentIdUseCase: ContentIdUseCase
) : ViewModel() {

    /**
     * Starts in Progress, so collectors see a loading state even before loadMenu has run.
     */
    private val _menuData: MutableStateFlow<ViewResult<MenuUIState>> =
        MutableStateFlow(ViewResult.Progress())
    val menuData: StateFlow<ViewResult<MenuUIState>> = _menuData

    /**
     * Survives reloads: loadMenu copies this value into every new MenuUIState, so a flag set
     * before the data arrives is not lost.
     */
    private var isOpeningLiveChat: Boolean = false

    fun loadMenu() {
        viewModelScope.launch {
            _menuData.emit(ViewResult.Progress())
            val customerResult = getCustomerUseCase.invoke()
            when (customerResult) {
                is Result.Failure -> {
                    _menuData.emit(ViewResult.Failure(customerResult.e))
                }
                is Result.Success<Customer> -> {
                    // The menu is requested only after the customer lookup succeeds; a customer
                    // failure ends the load without calling getMenuUseCase.
                    val menuResult = getMenuUseCase.invoke()
                    when (menuResult) {
                        is Result.Success<Menu> -> {
                            _menuData.emit(
                                ViewResult.Success(
                                    MenuUIState(
                                        customerResult.data,
                                        menuResult.data.toViewMainMenu(),
                                        isOpeningLiveChat
                                    )
                                )
                            )
                        }
                        is Result.Failure -> {
                            _menuData.emit(ViewResult.Failure(menuResult.e))
                        }
                    }
                }
            }
        }
    }

    fun setIsOpeningLiveChat(isOpeningLiveChat: Boolean) {
        this.isOpeningLiveChat = isOpeningLiveChat
        // Reads the current value; when it is Progress or Failure only the field changes, and the
        // next successful loadMenu picks it up.
        val menuResult = menuData.value
        if (menuResult is ViewResult.Success<MenuUIState>) {
            viewModelScope.launch {
                _menuData.emit(
                    ViewResult.Success(
                        menuResult.data.copy(
                            isOpeningLiveChat = isOpeningLiveChat
                        )
                    )
                )
            }
        }
    }

    fun trackEvent(label: String) {
        // Both calls receive the same label, and typeLabel is left null for menu clicks.
        contentIdUseCase.invoke(label)
        trackingManager.trackEvent(
            ClickMenuItemEvent(
                ClickMenuItemDTO(
                    label = label,
                    typeLabel = null
                )
            )
        )
    }
}
