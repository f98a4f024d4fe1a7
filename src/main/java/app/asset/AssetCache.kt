/*
 * Keeps one asset in memory, reads it from persisted storage with a fallback to an updated copy,
 * and writes its source text to a file. loadAsset tries the memory copy, then the persisted
 * string, then the updated string, and only the fallback goes through saveAsset to write a file.
 * saveAsset sets the value and runs onAssetLoaded under this object's lock, then writes on an IO
 * coroutine.
 */
package app.asset

import di.DependencyContainer
import storage.AssetStorage
import events.EventBuilders
import events.builder.EventBuilder
import common.DependencyContainerDelegate
import analytics.AssetErrorCode
import analytics2.AnalyticsEvent
import app.playback.BasePlayer
import app.util.SdkUtils
import parsing.Deserializer
import sdk.SdkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.CoroutineContext
import app.config2.FileWriteLock
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon

/*
 * Base class for caching assets in memory and writing them to files
 * */
@SuppressWarnings("TooManyFunctions")
abstract class AssetCache(dependencyContainer: DependencyContainer) : CoroutineScope {

    /**
     * Every later use casts the delegated container to DependencyContainer? to reach its holder;
     * with no container, events are dropped.
     */
    private val dependencyContainerDelegate = DependencyContainerDelegate(dependencyContainer)

    val dependencyContainer: SdkContext? by dependencyContainerDelegate

    private val job = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.IO + job

    /**
     * Assigned only under synchronized(this), together with the onAssetLoaded call.
     */
    private var cachedAsset: AssetData? = null

    /*
     * Loads asset safely with exception handling
     * */
    fun loadAssetSafely(
        reload: Boolean = false
    ): AssetData? {
        // loadAsset already swallows read errors, so failures here come from its other steps, such
        // as onAssetLoaded or event logging; they are logged, reported under errorTag, and turned
        // into null.
        return try {
            loadAsset(reload)
        } catch (ex: Throwable) {
            SdkUtils.logError(
                this@AssetCache,
                "Failed to load $assetDescriptor, error: ${ex.message}"
            )
            val message =
                "Failed to load ${assetDescriptor.second} from persistence, error: ${ex.message}"
            logEvent(AnalyticsEvent.errorEvent(errorTag, message))
            null
        }
    }

    /*
     * Loads asset from persistence
     * */
    fun loadAsset(reload: Boolean = false): AssetData? {
        // With reload false and a cached value, this returns at once and logs no event.
        var asset: AssetData? = null
        if (!reload) {
            asset = cachedAsset
        }
        if (asset != null) {
            return asset
        }
        val storage = persistence
        val holder = (dependencyContainer as DependencyContainer?)?.holder
        try {
            // The Deserializer in storage.first parses the persisted string, which is kept as
            // source for later file writes; any exception leaves asset null and falls through to
            // the updated copy.
            val assetDataString = storage.persistedName(
                holder
            )
            asset = (storage.first as Deserializer<*>).deserialize(
                assetDataString,
                holder
            )?.let {
                AssetData(it, source = assetDataString)
            }
        } catch (ex: Throwable) {
        }
        // A value from the persisted name is cached without rewriting the file, and a load event
        // is logged.
        if (asset != null) {
            synchronized(this) {
                cachedAsset = asset
                onAssetLoaded(asset)
            }
            val loadEventBuilder = EventBuilders.forEvent(assetType)
            logEvent(loadEventBuilder)
        }
        if (asset == null) {
            val updatedStorage = persistence
            val updatedHolder = (dependencyContainer as DependencyContainer?)?.holder
            try {
                val updatedAssetDataString = updatedStorage.updatedName(
                    updatedHolder
                )
                asset = (updatedStorage.first as Deserializer<*>).deserialize(
                    updatedAssetDataString,
                    updatedHolder
                )?.let {
                    AssetData(it, source = updatedAssetDataString)
                }
            } catch (ex: Throwable) {
            }
            if (asset != null) {
                // Only this path saves, so the updated string is cached and written to the file;
                // no load event is logged here.
                saveAsset(asset)
            }
        }

        return asset
    }

    /*
     * Saves asset to the in-memory cache and writes its source to a file
     * */
    fun saveAsset(asset: AssetData?) {
        try {
            asset ?: return run {
            }
            // The memory copy is set before the write starts, so readers see the new value even if
            // the write fails.
            synchronized(this) {
                cachedAsset = asset
                onAssetLoaded(asset)
            }
            // saveAsset returns before the file is written.
            launch(Dispatchers.IO) {
                val fileWriter = downloader
                val holder = (dependencyContainer as DependencyContainer?)?.holder
                val content = asset.source
                // An asset without source is cached but never written.
                if (content != null) {
                    try {
                        // Without an application context, file stays null and the write is
                        // skipped.
                        val fileName = fileWriter.assetStorage.second as String
                        val application = KlarnaMobileSDKCommon.getApplication()
                        val file = application?.applicationContext?.let {
                            File(it.filesDir, fileName)
                        }
                        if (file != null) {
                            // Writes to asset files share one lock
                            synchronized(FileWriteLock) {
                                file.writeText(content)
                            }
                        }
                    } catch (ex: Throwable) {
                        // Write errors are logged against the downloader and, if a holder exists,
                        // reported under its errorTag.
                        SdkUtils.logError(
                            fileWriter,
                            "Failed to write ${fileWriter.assetStorage.second} to file, error: ${ex.message}"
                        )
                        if (holder != null) {
                            val name = fileWriter.errorTag
                            val message =
                                "Failed to update ${fileWriter.assetStorage.second} file, error: ${ex.message}"
                            holder.applyBuilder(AnalyticsEvent.errorEvent(name, message))
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            // Only failures before the coroutine starts reach this catch.
            SdkUtils.logError(this@AssetCache, "Failed to save asset $assetDescriptor: ${ex.message}")
        }
    }

    /*
     * Logs the specified event
     * */
    fun logEvent(builder: EventBuilder) {
        (dependencyContainer as DependencyContainer?)?.holder?.applyBuilder(builder)
    }

    /*
     * Abstract property for asset descriptor
     * */
    abstract val assetDescriptor: AssetStorage

    /*
     * Abstract property for downloader
     * */
    abstract val downloader: BasePlayer

    /*
     * Abstract property for persistence
     * */
    abstract val persistence: AssetStorage

    /*
     * Abstract property for error tag
     * */
    abstract val errorTag: String

    /*
     * Abstract property for asset type
     * */
    abstract val assetType: AssetErrorCode

    /*
     * Hook to act when the asset is loaded
     * */
    open fun onAssetLoaded(assetData: AssetData) {}
}
