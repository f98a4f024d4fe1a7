/*
 * Collects device, OS and app details as strings from Build constants, the package manager and
 * stored preferences. The OS name, vendor and SDK version are fixed values, and the environment
 * follows isDevBuild.
 */
package com.calrozo.app.klaviyo.usecase

import android.content.Context
import android.os.Build
import com.calrozo.app.core.feature.ext.isDevBuild
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository

class DeviceInfoUseCase(private val context: Context, private val preferenceRepository: PreferenceRepository) {

    fun getOsVersion(): String = Build.VERSION.RELEASE
    fun getOsName(): String = "android"

    /**
     * The package manager can return a null versionName, so that case becomes an empty string.
     */
    fun getAppVersion(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    /**
     * This is the version last stored with saveAppVersion, which can differ from the installed
     * version that getAppVersion returns.
     */
    fun getAppVersionLocal(): String = preferenceRepository.appVersion
    fun saveAppVersion(appVersion: String) = preferenceRepository.saveAppVersion(appVersion)
    /**
     * longVersionCode requires Android API level 28 or higher.
     */
    fun getAppBuild(): String = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()

    fun getAppId(): String = context.packageName

    fun getDeviceModel(): String = Build.MODEL
    fun getManufactured(): String = Build.MANUFACTURER
    fun getVendor(): String = "FCM"
    fun getEnvironment(): String = if (isDevBuild()) "debug" else "release"
    fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
    fun getSdkVersion(): String = "3.0.0"
}
