/*
 * Stateless helpers that read Context services, Build fields and LocaleList, each callable on its
 * own with no setup.
 */
package com.exercise.sportp03.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.LocaleList

/**
 * Network state and the values the config request sends: installer, User-Agent, Accept-Language.
 */
object NetworkUtils {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // With no ConnectivityManager or no active network the result is false.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** The package that installed the app, or an empty string when none is known. */
    fun getInstallerPackageName(context: Context): String {
        val packageManager = context.packageManager
        // From API level R the install-source call is used, and runCatching turns any failure,
        // such as an unknown package name, into null.
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            runCatching { packageManager.getInstallSourceInfo(context.packageName).installingPackageName }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(context.packageName)
        }
        return installer ?: ""
    }

    /**
     * When the http.agent property is unset, a Dalvik-style string is built from the Build fields.
     */
    fun getUserAgent(): String =
        System.getProperty("http.agent")
            ?: "Dalvik (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID})"

    /** The device's languages in order of preference, e.g. "en-US,de-DE". */
    fun getAcceptLanguageHeader(): String = LocaleList.getDefault().toLanguageTags()
}
