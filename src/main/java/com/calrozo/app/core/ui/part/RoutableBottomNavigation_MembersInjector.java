/*
 * Sets the converter and errorHandler fields of a RoutableBottomNavigation from two providers.
 * injectMembers pulls one value from each provider per call and writes it through the static
 * setters, which can also be called directly with ready values.
 */
package com.calrozo.app.core.ui.part;

import com.calrozo.app.core.util.Converter;
import com.calrozo.app.core.util.ErrorHandler;

import injectors.MembersInjector;
import providers.Provider;

public final class RoutableBottomNavigation_MembersInjector implements MembersInjector<RoutableBottomNavigation> {
    private final Provider<Converter> converterProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    public RoutableBottomNavigation_MembersInjector(
            Provider<Converter> converterProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        this.converterProvider = converterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<RoutableBottomNavigation> create(
            Provider<Converter> converterProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new RoutableBottomNavigation_MembersInjector(converterProvider, errorHandlerProvider);
    }

    @Override
    public void injectMembers(RoutableBottomNavigation instance) {
        // get is called on every injection, so each view receives whatever its provider returns at
        // that moment; converter is set before errorHandler.
        injectConverter(instance, converterProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectConverter(RoutableBottomNavigation instance, Converter converter) {
        // Writes the field directly, so the field must stay visible to this package; a null
        // argument is stored as it is.
        instance.converter = converter;
    }

    public static void injectErrorHandler(RoutableBottomNavigation instance,
            ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
