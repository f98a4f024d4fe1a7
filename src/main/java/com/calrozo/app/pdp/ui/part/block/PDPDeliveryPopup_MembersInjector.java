/*
 * Supplies a PDPDeliveryPopup with five dependencies, each through its own provider: customer
 * manager, API manager, product-page API service, error handler and converter. create, or the
 * constructor it calls, stores the providers for the injector's lifetime. injectMembers calls get
 * on each provider in turn and hands the value to a static setter that writes the popup's field,
 * so every call asks the providers again.
 */
package com.calrozo.app.pdp.ui.part.block;

import jb.MembersInjector;

public final class PDPDeliveryPopup_MembersInjector implements jb.MembersInjector<PDPDeliveryPopup> {

    /**
     * No provider is checked when stored; a null one surfaces as NullPointerException at its get
     * call inside injectMembers.
     */
    private final ub.Provider<com.calrozo.app.customer.CustomerManager> customerManagerProvider;

    private final ub.Provider<com.calrozo.app.core.data.api.ApiManager> apiManagerProvider;

    private final ub.Provider<com.calrozo.app.pdp.data.api.PDPApiService> pdpApiServiceProvider;

    private final ub.Provider<com.calrozo.app.core.util.ErrorHandler> errorHandlerProvider;

    private final ub.Provider<com.calrozo.app.core.util.Converter> converterProvider;

    /**
     * The parameter order matches both create and the order in which injectMembers writes the
     * fields.
     */
    public PDPDeliveryPopup_MembersInjector(ub.Provider<com.calrozo.app.customer.CustomerManager> customerManagerProvider,
                                            ub.Provider<com.calrozo.app.core.data.api.ApiManager> apiManagerProvider,
                                            ub.Provider<com.calrozo.app.pdp.data.api.PDPApiService> pdpApiServiceProvider,
                                            ub.Provider<com.calrozo.app.core.util.ErrorHandler> errorHandlerProvider,
                                            ub.Provider<com.calrozo.app.core.util.Converter> converterProvider) {
        this.customerManagerProvider = customerManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.pdpApiServiceProvider = pdpApiServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public void injectMembers(PDPDeliveryPopup instance) {
        // The fields are written in this order: customer manager, API manager, API service, error
        // handler, converter. A provider that throws stops the sequence with the earlier fields
        // already written.
        injectCustomerManager(instance, customerManagerProvider.get());
        injectApiManager(instance, apiManagerProvider.get());
        injectPdpApiService(instance, pdpApiServiceProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectConverter(instance, converterProvider.get());
    }

    /**
     * Takes the same five providers in the same order as the constructor and returns the injector
     * under its interface type.
     */
    public static MembersInjector<PDPDeliveryPopup> create(ub.Provider<com.calrozo.app.customer.CustomerManager> customerManagerProvider,
                                                           ub.Provider<com.calrozo.app.core.data.api.ApiManager> apiManagerProvider,
                                                           ub.Provider<com.calrozo.app.pdp.data.api.PDPApiService> pdpApiServiceProvider,
                                                           ub.Provider<com.calrozo.app.core.util.ErrorHandler> errorHandlerProvider,
                                                           ub.Provider<com.calrozo.app.core.util.Converter> converterProvider) {
        return new PDPDeliveryPopup_MembersInjector(customerManagerProvider, apiManagerProvider, pdpApiServiceProvider, errorHandlerProvider, converterProvider);
    }

    /**
     * The setters check nothing and overwrite any value already in the field, so a second
     * injectMembers call replaces every dependency.
     */
    public static void injectApiManager(PDPDeliveryPopup instance, com.calrozo.app.core.data.api.ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

    public static void injectConverter(PDPDeliveryPopup instance, com.calrozo.app.core.util.Converter converter) {
        instance.converter = converter;
    }

    /**
     * Written first by injectMembers, so it is set even if a later provider fails.
     */
    public static void injectCustomerManager(PDPDeliveryPopup instance,
                                             com.calrozo.app.customer.CustomerManager customerManager) {
        instance.customerManager = customerManager;
    }

    public static void injectErrorHandler(PDPDeliveryPopup instance,
                                          com.calrozo.app.core.util.ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * A null service passed here is stored as is; nothing in this class checks it.
     */
    public static void injectPdpApiService(PDPDeliveryPopup instance,
                                           com.calrozo.app.pdp.data.api.PDPApiService pdpApiService) {
        instance.pdpApiService = pdpApiService;
    }
}
