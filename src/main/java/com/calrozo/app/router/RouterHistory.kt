/*
 * Keeps the router's navigation state in memory and moves it through a Bundle. Opening or closing
 * a fragment or activity updates a history stack of prefixed entries, whose top gives the current
 * element, and the current and previous fragment fields; each open also notifies registered
 * listeners. Tabs are tracked by name in tabsMap and in a stack of opened tab names, and each tab
 * owns a stack of fragment tags fed by onShowFragment, while fragments shown without a tab go into
 * a separate stack. saveRouterHistoryState writes this state; restoreTabsState and
 * restoreRouterHistoryState rebuild it, turning fragment tags back into fragments through the
 * lookup function given to the constructor.
 */
package com.calrozo.app.router

import android.os.Bundle
import android.util.Log
import com.calrozo.app.router.activity.BaseRoutableActivity
import com.calrozo.app.router.exception.RouterException
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.router.tab.RoutableTabStatic
import java.util.Locale
import java.util.Stack

/**
 * getFragmentByTagFunc turns a stored fragment tag back into a live fragment, or null when none
 * matches; every tag lookup in this class, restore included, goes through it.
 */
class RouterHistory(
    private val getFragmentByTagFunc: (String) -> BaseRoutableFragment?
) {
    /**
     * Set by onTabOpen, cleared by onCloseTab only when the closed tab is this one, and set again
     * by restoreTabsState.
     */
    var currentTab: NavigationTab? = null
        private set
    private var previousCurrentActivity: BaseRoutableActivity? = null
    /**
     * Tab names in order of last opening, the most recent on top; getPreviousTab reads the entry
     * just below the top.
     */
    private var tabsStack = Stack<String>()
    /**
     * Tags of fragments shown without a tab; saveRouterHistoryState does not write this stack.
     */
    private val fragmentsStack = Stack<String>()
    val tabsMap = mutableMapOf<String, NavigationTab>()
    var previousFragment: BaseRoutableFragment? = null
        private set
    var currentFragment: BaseRoutableFragment? = null
        private set
    /**
     * Each entry is a fragment tag or an activity id behind one of the history prefixes. Each push
     * first removes the same entry, so entries stay unique, and the top is the current element.
     */
    private val history = Stack<String>()
    var currentActivity: BaseRoutableActivity? = null
        private set
    /**
     * Per tab name, the tags of fragments shown in that tab, the latest on top; a tab counts as
     * open while its entry exists, even if the stack is empty.
     */
    private var tabsMapOfInnerStacks = mutableMapOf<String, Stack<String>>()
    private val onCurrentElementChangeListeners = mutableListOf<(BaseRoutableElement) -> Unit>()

    /**
     * Bundle keys used by save and restore. The two history prefixes mark whether an entry holds a
     * fragment tag or an activity id, and TAB_STACK_PREFIX plus the upper-cased tab name keys each
     * tab's stack array.
     */
    companion object {
        const val SAVED_INSTANCE_CURRENT_TAB = "CURRENT_TAB"
        const val SAVED_INSTANCE_CURRENT_FRAGMENT = "CURRENT_FRAGMENT"
        const val SAVED_INSTANCE_FRAGMENT_TO_TAB_MAP_KEYS = "FRAGMENT_TO_TAB_MAP_KEYS"
        const val SAVED_INSTANCE_FRAGMENT_TO_TAB_MAP_VALUE = "FRAGMENT_TO_TAB_MAP_VALUE"
        const val SAVED_INSTANCE_CURRENT_FRAGMENT_TO_TAB_MAP_KEYS =
            "CURRENT_FRAGMENT_TO_TAB_MAP_KEYS"
        const val SAVED_INSTANCE_PREVIOUS_CURRENT_FRAGMENT = "PREVIOUS_CURRENT_FRAGMENT"
        const val SAVED_INSTANCE_CURRENT_FRAGMENT_TO_TAB_MAP_VALUE =
            "CURRENT_FRAGMENT_TO_TAB_MAP_VALUE"
        const val SAVED_INSTANCE_TAB_STACK_PREFIX = "TAB_STACK_PREFIX_"
        const val SAVED_INSTANCE_HISTORY = "HISTORY"
        const val SAVED_INSTANCE_HISTORY_FRAGMENT_PREFIX = "**FRAGMENT**_"
        const val SAVED_INSTANCE_HISTORY_ACTIVITY_PREFIX = "**ACTIVITY**_"
        const val SAVED_INSTANCE_TABS_LIST = "TABS_LIST"
    }

    /**
     * History and listeners are updated before currentFragment or currentActivity change, so a
     * listener still reads the old values from those fields.
     */
    fun onOpenElement(element: BaseRoutableElement) {
        setCurrentElement(element)
        when (element) {
            is BaseRoutableFragment -> {
                // previousFragment takes the old current fragment unless there was none or it
                // already equals previousFragment; e.g. current A and previous B, opening C gives
                // previous A and current C.
                if (currentFragment != null && currentFragment != previousFragment) {
                    previousFragment = currentFragment
                }
                currentFragment = element
            }

            is BaseRoutableActivity -> {
                if (currentActivity != null) previousCurrentActivity = currentActivity
                currentActivity = element
                logRouterState()
            }
        }
    }

    /**
     * A fragment is removed from the given tab's stack, or from the tab-less stack when tab is
     * null; if it was the current fragment it becomes previousFragment and currentFragment turns
     * null. Listeners are not notified on close.
     */
    fun onCloseElement(element: BaseRoutableElement, tab: NavigationTab? = null) {
        when (element) {
            is BaseRoutableFragment -> {
                // Fragments are tracked by tag, so closing one without a tag throws
                // RouterException.
                val fragmentTag =
                    element.tag ?: throw RouterException("Fragment doesn't have tag when closing")
                tab?.let {
                    removeFromFragmentsStackForTab(fragmentTab = fragmentTag, tab = it)
                } ?: removeFromFragmentsStack(fragmentTag)
            }

            is BaseRoutableActivity -> {
                // Closing an activity other than the current one leaves currentActivity as it is;
                // only its history entry is removed.
                if (currentActivity == element) currentActivity = null
            }
        }
        removeElementFromStack(element)
        logRouterState()
    }

    fun addOnCurrentElementChangeListener(listener: (BaseRoutableElement) -> Unit) {
        onCurrentElementChangeListeners.add(listener)
    }

    fun removeOnCurrentElementChangeListener(listener: (BaseRoutableElement) -> Unit) {
        onCurrentElementChangeListeners.remove(listener)
    }

    /**
     * Resolves the top history entry back to an object: a fragment entry through
     * getFragmentByTagFunc, an activity entry only when its id matches currentActivity. Any other
     * case, including an empty history, gives null.
     */
    fun getCurrentElement(): BaseRoutableElement? {
        with(history) {
            if (size == 0) return null
            peek().let { element ->
                when {
                    element.startsWith(SAVED_INSTANCE_HISTORY_FRAGMENT_PREFIX) -> {
                        return getFragmentByTagFunc(
                            element.removePrefix(
                                SAVED_INSTANCE_HISTORY_FRAGMENT_PREFIX
                            )
                        )
                    }

                    element.startsWith(SAVED_INSTANCE_HISTORY_ACTIVITY_PREFIX) -> {
                        currentActivity?.let {
                            if (it.activityUniqueId == element.removePrefix(
                                    SAVED_INSTANCE_HISTORY_ACTIVITY_PREFIX
                                )
                            ) {
                                return it
                            }
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * Removing before pushing keeps one entry per element and moves a reopened element to the top;
     * e.g. history [a, b] and opening a gives [b, a]. A fragment must have a tag here, since the
     * !! throws otherwise.
     */
    private fun setCurrentElement(element: BaseRoutableElement) {
        when (element) {
            is BaseRoutableFragment -> {
                history.remove("$SAVED_INSTANCE_HISTORY_FRAGMENT_PREFIX${element.tag!!}")
                history.push("$SAVED_INSTANCE_HISTORY_FRAGMENT_PREFIX${element.tag!!}")
            }

            is BaseRoutableActivity -> {
                history.remove("$SAVED_INSTANCE_HISTORY_ACTIVITY_PREFIX${element.activityUniqueId}")
                history.push("$SAVED_INSTANCE_HISTORY_ACTIVITY_PREFIX${element.activityUniqueId}")
            }
        }
        triggerOnCurrentElementChangeListeners(element)
    }

    private fun removeElementFromStack(element: BaseRoutableElement) {
        when (element) {
            is BaseRoutableFragment -> {
                history.remove("$SAVED_INSTANCE_HISTORY_FRAGMENT_PREFIX${element.tag!!}")
            }

            is BaseRoutableActivity -> {
                history.remove("$SAVED_INSTANCE_HISTORY_ACTIVITY_PREFIX${element.activityUniqueId}")
            }
        }
    }

    private fun triggerOnCurrentElementChangeListeners(element: BaseRoutableElement) {
        onCurrentElementChangeListeners.forEach { listener ->
            listener(element)
        }
    }

    /**
     * The first opening registers the tab in tabsMap and pushes its name; later openings only
     * reorder tabsStack. currentTab is set in both cases.
     */
    fun onTabOpen(tab: NavigationTab) {
        currentTab = tab
        if (tabsMap.keys.contains(tab.name)) {
            // remove() drops the first occurrence, so the tab ends up on top of the stack
            tabsStack.add(tab.name)
            tabsStack.remove(tab.name)
            return
        }
        tabsMap[tab.name] = tab
        tabsStack.add(tab.name)
    }

    /**
     * Removes the tab's map entry, its first tabsStack entry and its fragment stack, so isTabOpen
     * turns false; currentTab is cleared only when it is this tab.
     */
    fun onCloseTab(tab: NavigationTab) {
        removeFromTabsMap(tidyUpName = tab.name)
        tabsStack.remove(tab.name)
        if (currentTab == tab) currentTab = null
        removeFragmentsStackForTab(tab = tab)
    }

    /**
     * A tag is pushed only when it is not already on top. In a tab an earlier occurrence is
     * removed first, so [a, b, c] showing a gives [b, c, a]; the tab-less stack just appends, so
     * [a, b] showing a gives [a, b, a].
     */
    fun onShowFragment(fragmentTag: String, tab: NavigationTab?) {
        tab?.let {
            if (getCurrentFragmentNameForTab(tab) != fragmentTag) {
                addToFragmentsStackForTab(fragmentTag = fragmentTag, tab = it)
            }
        } ?: run {
            if (getCurrentFragmentName() != fragmentTag) {
                addToFragmentsStack(fragmentTag = fragmentTag)
            }
        }
        logRouterState()
    }

    /**
     * Gives the tab opened before the current one: with tabsStack [A, B, C] it returns
     * tabsMap["B"]. Null with fewer than two names or when that name is not in tabsMap.
     */
    fun getPreviousTab(): NavigationTab? {
        return if (tabsStack.size > 1) {
            tabsMap[tabsStack[tabsStack.size - 2]]
        } else {
            null
        }
    }

    fun canShowPreviousTab(): Boolean {
        return tabsStack.size > 1
    }

    fun getTabByName(tabName: String): NavigationTab? {
        return tabsMap[tabName]
    }

    /**
     * Returns the stored stack itself, so a caller that changes it changes this history; null when
     * the tab has no stack yet.
     */
    fun getFragmentTagsStackForTab(tab: NavigationTab): Stack<String>? {
        val fragmentStackName = tab.name
        return if (tabsMapOfInnerStacks.keys.contains(fragmentStackName)) {
            tabsMapOfInnerStacks[fragmentStackName]
        } else {
            null
        }
    }

    /**
     * Looks a fragment up by a fixed tag; null when the lookup function finds none.
     */
    fun getHomeFragment(): BaseRoutableFragment? {
        return getFragmentByTagFunc("HOME_TAB_HOME_TAB_WEBVIEW")
    }

    /**
     * Same lookup with another fixed tag.
     */
    fun getCartFragment(): BaseRoutableFragment? {
        return getFragmentByTagFunc("CART_TAB_CART_TAB_WEBVIEW")
    }

    fun canShowPreviousFragmentForTab(tab: NavigationTab): Boolean {
        val stack = getFragmentTagsStackForTab(tab = tab)
        return if (stack == null) false else stack.size > 1
    }

    /**
     * Second tag from the top, e.g. [a, b, c] gives b; throws RouterException when the tab has no
     * stack or fewer than two tags.
     */
    @Throws(RouterException::class)
    fun getPreviousFragmentTagForTab(tab: NavigationTab): String {
        val stack = getFragmentTagsStackForTab(tab = tab)
        return stack?.let {
            if (stack.size > 1) {
                it[it.size - 2]
            } else {
                throw RouterException("Fragment stack for current tab $tab has only one fragment.")
            }
        } ?: throw RouterException("Could not find fragment stack for current tab ${tab}.")
    }

    /**
     * Top tag of the tab's stack, or null when that stack is absent or empty.
     */
    fun getCurrentFragmentNameForTab(tab: NavigationTab): String? {
        val tabPeekFragment = getFragmentTagsStackForTab(tab)
        return if (tabPeekFragment != null && tabPeekFragment.size > 0) {
            tabPeekFragment.peek()
        } else {
            null
        }
    }

    fun isTabOpen(tab: NavigationTab): Boolean {
        return getFragmentTagsStackForTab(tab) != null
    }

    /**
     * Flattens every tab's stack, bottom to top, in map order; a tag held by two tabs appears
     * twice.
     */
    fun getAllFragmentTagsForTabs(): MutableList<String> {
        val result = mutableListOf<String>()
        tabsMapOfInnerStacks.values.forEach {
            it.forEach { fragmentTag ->
                result.add(fragmentTag)
            }
        }
        return result
    }

    /**
     * Gives the first tab, in map order, whose stack holds the fragment's tag; null when the tag
     * is null, no stack holds it, or that name is not in tabsMap.
     */
    fun getTabForFragment(fragment: BaseRoutableFragment): NavigationTab? {
        return if (fragment.tag == null) {
            null
        } else {
            tabsMapOfInnerStacks.forEach { entry ->
                if (entry.value.toArray().contains(fragment.tag)) {
                    return@getTabForFragment tabsMap[entry.key]
                }
            }
            null
        }
    }

    fun isFragmentInitForTab(tag: String, tab: NavigationTab): Boolean {
        val tabFragmentTags = getFragmentTagsStackForTab(tab)
        tabFragmentTags?.forEach { fragmentTag ->
            if (tag == fragmentTag) return true
        }
        return false
    }

    /**
     * Empties the tab's stack but keeps the entry, so isTabOpen stays true; a tab without a stack
     * is left alone.
     */
    fun dropFragmentStackForTab(tab: NavigationTab) {
        if (tabsMapOfInnerStacks.keys.contains(tab.name)) {
            tabsMapOfInnerStacks[tab.name] = Stack()
        }
    }

    /**
     * Stacks are written as arrays from bottom to top, so pushing them back in order restores the
     * same top.
     */
    fun saveRouterHistoryState(savedInstanceState: Bundle) {
        currentTab?.let {
            savedInstanceState.putString(SAVED_INSTANCE_CURRENT_TAB, it.name)
        }
        currentFragment?.tag?.let {
            savedInstanceState.putString(SAVED_INSTANCE_CURRENT_FRAGMENT, it)
        }
        previousFragment?.tag?.let {
            savedInstanceState.putString(SAVED_INSTANCE_PREVIOUS_CURRENT_FRAGMENT, it)
        }
        savedInstanceState.putStringArray(
            SAVED_INSTANCE_HISTORY,
            history.toTypedArray()
        )
        savedInstanceState.putStringArray(SAVED_INSTANCE_TABS_LIST, tabsStack.toTypedArray())

        val fragmentToTabMap = mutableMapOf<String, String>()
        val currentFragmentToTabMap = mutableMapOf<String, String>()
        // Only tabs with a non-empty stack get a per-tab array and entries in both maps, so tabs
        // with empty stacks are not saved.
        tabsMap.keys.forEach { tabName ->
            val tab = tabsMap.getValue(tabName)
            val tabStack = getFragmentTagsStackForTab(tab)
            tabStack?.let {
                if (it.size > 0) {
                    for (fragmentName in it) {
                        // A tag found in several tabs keeps the last tab visited.
                        fragmentToTabMap[fragmentName] = tabName
                    }
                    savedInstanceState.putStringArray(
                        SAVED_INSTANCE_TAB_STACK_PREFIX + tabName.uppercase(Locale.ROOT), it.toTypedArray()
                    )
                    // Keyed by tab name with that tab's top tag as value; the !! holds because the
                    // stack is non-empty here.
                    currentFragmentToTabMap[tabName] = getCurrentFragmentNameForTab(tab)!!
                }
            }
        }
        // Keys and values go into separate arrays; both come from the same insertion-ordered map,
        // so index i of the two arrays forms one pair.
        savedInstanceState.putStringArray(
            SAVED_INSTANCE_FRAGMENT_TO_TAB_MAP_KEYS, fragmentToTabMap.keys.toTypedArray()
        )
        savedInstanceState.putStringArray(
            SAVED_INSTANCE_FRAGMENT_TO_TAB_MAP_VALUE, fragmentToTabMap.values.toTypedArray()
        )
        savedInstanceState.putStringArray(
            SAVED_INSTANCE_CURRENT_FRAGMENT_TO_TAB_MAP_KEYS,
            currentFragmentToTabMap.keys.toTypedArray()
        )
        savedInstanceState.putStringArray(
            SAVED_INSTANCE_CURRENT_FRAGMENT_TO_TAB_MAP_VALUE,
            currentFragmentToTabMap.values.toTypedArray()
        )
    }

    /**
     * Rebuilds the tab stacks from scratch while tabsMap is only added to. A tab is restored only
     * when its name is in both the saved tab list and allowTabList, and only if the saved
     * tab-to-top-fragment arrays exist; the map built from them serves only as that presence
     * check.
     */
    fun restoreTabsState(savedInstanceState: Bundle, allowTabList: List<RoutableTabStatic>) {
        val tabsList = savedInstanceState.getStringArray(SAVED_INSTANCE_TABS_LIST)
        val fragmentToTabMapKeys =
            savedInstanceState.getStringArray(SAVED_INSTANCE_CURRENT_FRAGMENT_TO_TAB_MAP_KEYS)
        val fragmentToTabMapValues =
            savedInstanceState.getStringArray(SAVED_INSTANCE_CURRENT_FRAGMENT_TO_TAB_MAP_VALUE)
        // zip stops at the shorter array, so arrays of unequal length drop the extra entries.
        val fragmentToTabMap = if (fragmentToTabMapKeys != null && fragmentToTabMapValues != null) {
            (fragmentToTabMapKeys.zip(fragmentToTabMapValues)).toMap()
        } else {
            null
        }
        tabsMapOfInnerStacks = mutableMapOf()
        if (tabsList != null && fragmentToTabMap != null) {
            allowTabList.forEach { tabStatic ->
                if (tabsList.contains(tabStatic.name)) {
                    // A fresh tab object is created; its stack is stored under tab.name, while
                    // tabsMap uses tabStatic.name.
                    val tab = tabStatic.newInstance()
                    val tabName = tab.name
                    val tabStack =
                        savedInstanceState.getStringArray(
                            SAVED_INSTANCE_TAB_STACK_PREFIX + tabName.uppercase(
                                Locale.ROOT
                            )
                        )
                    tabStack?.let {
                        if (tabsMapOfInnerStacks[tab.name] == null) {
                            tabsMapOfInnerStacks[tab.name] = Stack()
                        }
                        tabsMapOfInnerStacks.getValue(tab.name).addAll(it)
                    }
                    tabsMap[tabStatic.name] = tab
                }
            }
        }
        // tabsStack takes every saved name, including names outside allowTabList, for which
        // getPreviousTab then returns null.
        tabsStack = Stack()
        savedInstanceState.getStringArray(SAVED_INSTANCE_TABS_LIST)?.let {
            tabsStack.addAll(it)
        }
        // currentTab becomes null if the saved name was not put back into tabsMap.
        savedInstanceState.getString(SAVED_INSTANCE_CURRENT_TAB, null)?.let {
            currentTab = tabsMap[it]
        }
    }

    /**
     * A saved tag that getFragmentByTagFunc cannot resolve at this point sets the field to null.
     * History is cleared and refilled in saved order, so its top matches the top at save time.
     */
    fun restoreRouterHistoryState(savedInstanceState: Bundle) {
        savedInstanceState.getString(SAVED_INSTANCE_CURRENT_FRAGMENT)?.let {
            currentFragment = getFragmentByTagFunc(it)
        }
        savedInstanceState.getString(SAVED_INSTANCE_PREVIOUS_CURRENT_FRAGMENT)
            ?.let {
                previousFragment = getFragmentByTagFunc(it)
            }
        history.clear()
        savedInstanceState.getStringArray(SAVED_INSTANCE_HISTORY)?.forEach {
            history.push(it)
        }
    }

    private fun getCurrentFragmentName(): String? {
        return if (fragmentsStack.size > 0) {
            fragmentsStack.peek()
        } else {
            null
        }
    }

    private fun addToFragmentsStack(fragmentTag: String) {
        fragmentsStack.add(fragmentTag)
    }

    private fun addToFragmentsStackForTab(fragmentTag: String, tab: NavigationTab) {
        val fragmentStackName = tab.name
        if (!tabsMapOfInnerStacks.keys.contains(fragmentStackName)) {
            tabsMapOfInnerStacks[fragmentStackName] = Stack()
        }
        tabsMapOfInnerStacks.getValue(fragmentStackName).remove(fragmentTag)
        tabsMapOfInnerStacks.getValue(fragmentStackName).add(fragmentTag)
    }

    /**
     * The current-fragment check runs first so a closed current fragment moves to
     * previousFragment; remove() drops only the first occurrence, so [a, b, a] removing a leaves
     * [b, a].
     */
    private fun removeFromFragmentsStack(fragmentTag: String) {
        if (currentFragment?.tag == fragmentTag) removeCurrentFragment()
        fragmentsStack.remove(fragmentTag)
    }

    /**
     * previousFragment keeps its value when there is no current fragment.
     */
    private fun removeCurrentFragment() {
        if (currentFragment != null) {
            previousFragment = currentFragment
        }
        currentFragment = null
    }

    private fun removeFromFragmentsStackForTab(fragmentTab: String, tab: NavigationTab) {
        val fragmentsStackName = tab.name
        if (currentFragment?.tag == fragmentTab) removeCurrentFragment()

        if (tabsMapOfInnerStacks.keys.contains(fragmentsStackName)) {
            tabsMapOfInnerStacks.getValue(fragmentsStackName).remove(fragmentTab)
        }
    }

    /**
     * Drops the whole entry, unlike dropFragmentStackForTab, so the tab no longer counts as open.
     */
    private fun removeFragmentsStackForTab(tab: NavigationTab) {
        val fragmentsStackName = tab.name
        if (tabsMapOfInnerStacks.keys.contains(fragmentsStackName)) {
            tabsMapOfInnerStacks.remove(fragmentsStackName)
        }
    }

    private fun removeFromTabsMap(tidyUpName: String) {
        tabsMap.remove(tidyUpName)
    }

    private fun logRouterState() {
        Log.d(
            "routerState", getRouterStateLog()
        )
    }

    /**
     * Builds a multi-line dump of all tracked state with one line per tab stack; logRouterState
     * sends it to Log.d under the tag routerState.
     */
    fun getRouterStateLog(): String {
        var log = ""
        tabsMapOfInnerStacks.forEach {
            log += "    TAB \"${it.key}\"'S STACK: ${it.value} \n"
        }
        return "\nTABS MAP : $tabsMap \n" +
                "TABS STACK: $tabsStack \n" +
                "CURRENT TAB: $currentTab \n" +
                "PREVIOUS CURRENT FRAGMENT: $previousFragment \n" +
                "CURRENT FRAGMENT: $currentFragment \n" +
                "CURRENT ACTIVITY: $currentActivity \n" +
                "HISTORY: $history \n" +
                "TABS STACKS: \n$log" + "\n"
    }
}
