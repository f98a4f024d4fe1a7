/*
 * Fills the converter field of a MatchingItem from a stored provider. The injector is built with
 * create or the constructor, and injectMembers asks the provider for a Converter on every call and
 * passes it to the static setter.
 */
package com.calrozo.app.pdp.ui.part.block;

import jb.MembersInjector;

public final class MatchingItem_MembersInjector implements jb.MembersInjector<MatchingItem> {

    private final ub.Provider<com.calrozo.app.core.util.Converter> converterProvider;

    public MatchingItem_MembersInjector(ub.Provider<com.calrozo.app.core.util.Converter> converterProvider) {
        this.converterProvider = converterProvider;
    }

    @Override
    public void injectMembers(MatchingItem instance) {
        injectConverter(instance, converterProvider.get());
    }

    public static MembersInjector<MatchingItem> create(ub.Provider<com.calrozo.app.core.util.Converter> converterProvider) {
        return new MatchingItem_MembersInjector(converterProvider);
    }

    /**
     * Writes the field directly with no checks, so a null converter is stored as is and any
     * earlier value is overwritten.
     */
    public static void injectConverter(MatchingItem instance, com.calrozo.app.core.util.Converter converter) {
        instance.converter = converter;
    }
}
