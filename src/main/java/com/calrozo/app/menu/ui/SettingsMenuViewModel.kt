/*
 * Builds the settings screen state for one menu item, found by its tracking path, and publishes it
 * as Progress, Failure or Success through a StateFlow. setTackingElementNamePath must run first;
 * until then loadData returns without emitting anything. Each load fetches the customer, then the
 * menu, then finds the item, then loads resources for that customer and adds up to three
 * information link items. switchEnvironment runs the environment switch and then reloads, passing
 * its outcome into the Success state so the screen can report it.
 */
package com.calrozo.app.menu.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.customer.data.dto.SwitchEnvironmentResultDTO
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.customer.domain.usecase.SwitchEnvironmentUseCase
import com.calrozo.app.menu.domain.model.Menu
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase
import com.calrozo.app.menu.ui.model.MenuSettingsUIState
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.model.toViewMainMenu
import com.calrozo.app.menu.util.MenuHelper
import com.calrozo.app.resources.ResourceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SettingsMenuViewModel(
    private val getMenuUseCase: GetMenuUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val switchEnvironmentUseCase: SwitchEnvironmentUseCase,
    private val resourceManager: ResourceManager
) : ViewModel() {

    /**
     * Starts in Progress so observers show loading before the first load finishes, and each
     * loadData run emits Progress again before fetching.
     */
    private val _settingsMenuItemData = MutableStateFlow<ViewResult<MenuSettingsUIState>>(ViewResult.Progress())
    val settingsMenuItemData: StateFlow<ViewResult<MenuSettingsUIState>> = _settingsMenuItemData

    /**
     * Null until setTackingElementNamePath is called; both loadData and switchEnvironment treat
     * null as nothing to load.
     */
    private var tackingElementNamePath: String? = null

    /**
     * loadData starts its own coroutine, so the launch here only wraps that call and the load runs
     * asynchronously either way.
     */
    fun setTackingElementNamePath(tackingElementNamePath: String) {
        this.tackingElementNamePath = tackingElementNamePath

        viewModelScope.launch {
            loadData()
        }
    }

    /**
     * switchResult is passed unchanged into the Success state, and the default null means there is
     * no switch outcome to show. The steps run in order: customer, menu, item lookup, resources.
     * The first failure emits Failure and ends the coroutine, so later calls are skipped.
     */
    fun loadData(switchResult: ViewResult<SwitchEnvironmentResultDTO>? = null) {
        // Copying the field into a local lets the null check smart-cast, and the coroutine keeps
        // the path read at call time even if the field changes later.
        val trackingName = tackingElementNamePath
        if (trackingName == null) {
            return
        }

        viewModelScope.launch {
            _settingsMenuItemData.emit(ViewResult.Progress())

            val customerResult = getCustomerUseCase()
            if (customerResult is Result.Failure) {
                _settingsMenuItemData.emit(ViewResult.Failure(customerResult.e))
                return@launch
            }

            val menuDataResult = getMenuUseCase()
            if (menuDataResult is Result.Failure) {
                _settingsMenuItemData.emit(ViewResult.Failure(menuDataResult.e))
                return@launch
            }

            // This cast cannot fail because the Failure case has already returned, and Result has
            // only Success and Failure, as the exhaustive when in switchEnvironment shows.
            val menu = (menuDataResult as Result.Success<Menu>).data.toViewMainMenu()
            // No match is reported as a Failure whose message carries the path, rather than as an
            // empty state.
            val selectedItem = MenuHelper.findMenuItemByTackingName(trackingName, menu)
            if (selectedItem == null) {
                _settingsMenuItemData.emit(ViewResult.Failure(RuntimeException("Cannot find menu item with path $trackingName")))
                return@launch
            }

            val customer = (customerResult as Result.Success<Customer>).data
            // The link properties read below are used only after this call succeeds.
            val resourcesResult = resourceManager.getResources(customer)

            if (resourcesResult is Result.Success) {
                // Each link that is present becomes a leaf item with its label, default label and
                // url and with empty child lists. Absent links are skipped, so the list holds zero
                // to three items in a fixed order: delivery and returns, privacy, then terms.
                val infoMenuItems = mutableListOf<ViewMenuItem>()
                resourceManager.deliveryAndReturnsLink?.let {
                    infoMenuItems.add(
                        ViewMenuItem(
                            it.label,
                            it.defaultLabel,
                            it.url,
                            emptyList(),
                            false,
                            null,
                            emptyList(),
                            null,
                            false,
                            null
                        )
                    )
                }
                resourceManager.privacyAndPolicyLink?.let {
                    infoMenuItems.add(
                        ViewMenuItem(
                            it.label,
                            it.defaultLabel,
                            it.url,
                            emptyList(),
                            false,
                            null,
                            emptyList(),
                            null,
                            false,
                            null
                        )
                    )
                }
                resourceManager.termsAndConditionsLink?.let {
                    infoMenuItems.add(
                        ViewMenuItem(
                            it.label,
                            it.defaultLabel,
                            it.url,
                            emptyList(),
                            false,
                            null,
                            emptyList(),
                            null,
                            false,
                            null
                        )
                    )
                }

                _settingsMenuItemData.emit(
                    ViewResult.Success(
                        MenuSettingsUIState(
                            menu = menu,
                            customer = customer,
                            rootElement = selectedItem,
                            switchResult = switchResult,
                            additionMenuItems = infoMenuItems,
                        )
                    )
                )
            } else if (resourcesResult is Result.Failure) {
                _settingsMenuItemData.emit(ViewResult.Failure(resourcesResult.e))
            }
        }
    }

    /**
     * Both Success and Failure are mapped to a ViewResult and shown by reloading the screen with
     * it. If no path has been set, the outcome is not emitted anywhere.
     */
    fun switchEnvironment(dto: SwitchEnvironmentDTO) {
        viewModelScope.launch {
            val result = switchEnvironmentUseCase(dto)

            val state = when (result) {
                is Result.Success -> ViewResult.Success(result.data)
                is Result.Failure -> ViewResult.Failure(result.e)
            }

            // Reads the field again, so a path set while the switch was running is still honoured.
            if (tackingElementNamePath != null) {
                loadData(state)
            }
        }
    }

}
