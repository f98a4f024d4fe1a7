/*
 * Records the outcome of font loading in the shared holder's b field. Failure stores the shared
 * disabled BooleanState. Initialization first sets loaded to true, then stores a new true
 * BooleanState.
 */
package ui.render;

import androidx.compose.runtime.j0_2;

import com.google.android.gms.wallet.s_2;

import font.FontCallback;

public final class LoadingCallback extends FontCallback {
    public final j0_2 loaded;
    public final s_2 holder;

    public LoadingCallback(final j0_2 loaded, final s_2 holder) {
        this.loaded = loaded;
        this.holder = holder;
    }

    @Override
    public final void onFailed() {
        final s_2 holder = this.holder;
        holder.b = TextAlphaUtils.disabled;
    }

    @Override
    public final void onInitialized() {
        this.loaded.setValue(true);
        final BooleanState enabled = new BooleanState(true);
        final s_2 holder = this.holder;
        holder.b = enabled;
    }
}
