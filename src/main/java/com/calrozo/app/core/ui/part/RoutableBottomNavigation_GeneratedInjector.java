package com.calrozo.app.core.ui.part;

/**
 * Dagger Hilt android injector for <code>RoutableBottomNavigation</code>
 */
public interface RoutableBottomNavigation_GeneratedInjector {
    /**
     * inject() casts generatedComponent() to this type, so the component must implement it.
     */
    void injectRoutableBottomNavigation(RoutableBottomNavigation routableBottomNavigation);
}
