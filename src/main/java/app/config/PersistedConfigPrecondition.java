/*
 * Supplies the fixed parts of an AssetCache for the persisted config precondition asset. The
 * constructor builds one ComponentHelper with 1 and passes that same object to both the
 * ConfigUpdateFailure and the ConfigSchedulerFailure, so the two share it. It then stores a fixed
 * success code and error tag. Every overridden getter returns a field set in the constructor, so
 * nothing changes after construction.
 */
package app.config;

import analytics.AssetErrorCode;

import app.asset.AssetCache;
import app.asset.ResultCallback;
import app.config2.ConfigUpdateFailure;
import app.config3.ConfigSchedulerFailure;
import app.di.DependencyContainer;
import app.playback.BasePlayer;
import app.storage.AssetStorage;

public final class PersistedConfigPrecondition extends AssetCache {
    public static PersistedConfigPrecondition instance;
    /**
     * Shared ComponentHelper built with 0, separate from the per-instance one built with 1.
     */
    public static final ComponentHelper EMPTY = new ComponentHelper(0);
    public final ResultCallback stateProvider;
    public final ComponentHelper loadedState;
    public final ConfigUpdateFailure resultHandler;
    public final ConfigSchedulerFailure scheduler;
    public final AssetErrorCode successCode;
    public final String failureKey;

    public PersistedConfigPrecondition(DependencyContainer container) {
        super(container);
        this.stateProvider = ResultCallback.instance;
        this.loadedState = new ComponentHelper(1);
        this.resultHandler = new ConfigUpdateFailure(this.loadedState);
        this.scheduler = new ConfigSchedulerFailure(this.loadedState);
        this.successCode = AssetErrorCode.LOADED_PERSISTED_CONFIG_PRECONDITION_SUCCESS;
        this.failureKey = "failedToLoadPersistedConfigPrecondition";
        // Called last, so the instance it receives already has every final field assigned.
        com.bumptech.glide.c_2.A(this);
    }

    @Override
    public final AssetErrorCode getAssetType() {
        return this.successCode;
    }

    @Override
    public final String getErrorTag() {
        return this.failureKey;
    }

    @Override
    public final AssetStorage getAssetDescriptor() {
        // Returns the global ResultCallback instance as it was when this object was constructed.
        return this.stateProvider;
    }

    @Override
    public final BasePlayer getDownloader() {
        return this.resultHandler;
    }

    @Override
    public final AssetStorage getPersistence() {
        return this.scheduler;
    }
}
