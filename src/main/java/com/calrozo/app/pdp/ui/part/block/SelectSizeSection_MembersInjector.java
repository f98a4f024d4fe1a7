/*
 * Gives a SelectSizeSection its size-code manager. The injector keeps one provider, and every
 * injectMembers call fetches a value from it and writes it directly into the section's field
 * through the static setter.
 */
package com.calrozo.app.pdp.ui.part.block;

import jb.MembersInjector;

public final class SelectSizeSection_MembersInjector implements jb.MembersInjector<SelectSizeSection> {

    private final ub.Provider<com.calrozo.app.pdp.SizeCodeManager> sizeCodeManagerProvider;

    public SelectSizeSection_MembersInjector(ub.Provider<com.calrozo.app.pdp.SizeCodeManager> sizeCodeManagerProvider) {
        this.sizeCodeManagerProvider = sizeCodeManagerProvider;
    }

    @Override
    public void injectMembers(SelectSizeSection instance) {
        // The provider is asked again on each call, so a second injection replaces the first
        // manager.
        injectSizeCodeManager(instance, sizeCodeManagerProvider.get());
    }

    public static MembersInjector<SelectSizeSection> create(ub.Provider<com.calrozo.app.pdp.SizeCodeManager> sizeCodeManagerProvider) {
        return new SelectSizeSection_MembersInjector(sizeCodeManagerProvider);
    }

    /**
     * Assigns the field with no checks; a null manager is stored unchanged.
     */
    public static void injectSizeCodeManager(SelectSizeSection instance,
                                             com.calrozo.app.pdp.SizeCodeManager sizeCodeManager) {
        instance.sizeCodeManager = sizeCodeManager;
    }
}
