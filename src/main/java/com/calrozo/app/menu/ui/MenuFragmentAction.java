/*
 * Zero-argument function object bound to a MenuRoutableFragment. Id 0 runs the open-live-chat
 * handler and every other id runs the close handler; each handler receives only the fragment.
 */
package com.calrozo.app.menu.ui;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which body runs.
public final class MenuFragmentAction implements Function0 {
    public final int id;
    public final MenuRoutableFragment fragment;

    public MenuFragmentAction(MenuRoutableFragment menuRoutableFragment, int i) {
        this.id = i;
        this.fragment = menuRoutableFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MenuRoutableFragment$onCreateView$2$1$1$1.openLiveChatFlag(this.fragment);
            default:
                return MenuRoutableFragment$onCreateView$2$1$1$1.closeLiveChatFlag(this.fragment);
        }
    }
}
