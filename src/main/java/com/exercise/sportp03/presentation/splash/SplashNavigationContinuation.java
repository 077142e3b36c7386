/*
 * Coroutine body that sends the splash screen on to the screen named by
 * splashState.navigationTarget. The main-app destination starts MainActivity. A WebView
 * destination first checks that AppsFlyer is initialized. It then reads the AppsFlyer ID and
 * blocks while AdIdPoller fetches the advertising ID. Both are appended as query parameters, and
 * WebViewActivity starts with the resulting URL. Either route finishes the splash activity
 * afterwards, except when AppsFlyer isn't ready: a toast is shown and the activity stays. A null
 * target does nothing; any other destination type throws.
 */
package com.exercise.sportp03.presentation.splash;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.splash.AdIdPoller;
import app.splash.SplashState;

import com.appsflyer.AppsFlyerLib;
import com.exercise.sportp03.MainActivity;
import com.exercise.sportp03.MainApplication;
import com.exercise.sportp03.webview.WebViewActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class SplashNavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashState splashState;
    public final SplashActivity splashActivity;

    public SplashNavigationContinuation(SplashState splashState, SplashActivity splashActivity, Continuation<? super SplashNavigationContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.splashState = splashState;
        this.splashActivity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashNavigationContinuation(this.splashState, this.splashActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashNavigationContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SplashDestination splashDestination = this.splashState.navigationTarget;
        if (splashDestination instanceof SplashDestination.MainAppDestination) {
            int size = SplashActivity.SIZE;
            SplashActivity activity = this.splashActivity;
            Timber.Forest.tag("SplashActivity").i("Navigating to MainActivity");
            activity.startActivity(new Intent(activity, (Class<?>) MainActivity.class));
            activity.finish();
        } else if (splashDestination instanceof SplashDestination.WebView) {
            String url = ((SplashDestination.WebView) splashDestination).getUrl();
            int size = SplashActivity.SIZE;
            SplashActivity activity = this.splashActivity;
            Context applicationContext = activity.getApplicationContext();
            // Any application object of another class becomes null and is treated like an
            // uninitialized AppsFlyer.
            MainApplication mainApplication = applicationContext instanceof MainApplication ? (MainApplication) applicationContext : null;

            if (mainApplication == null || !mainApplication.isAppsFlyerInitialized()) {
                Toast.makeText(activity, "Appsflyer is not initialized yet. Please try again.", 0).show();
                Timber.Forest.tag("SplashActivity").e("Tried to open WebView before AppsFlyer was initialized.");
            } else {
                AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
                String appsFlyerUID = appsFlyerLib.getAppsFlyerUID(activity);
                // A null or empty ID only warns; navigation still continues.
                if (appsFlyerUID == null || appsFlyerUID.length() == 0) {
                    Timber.Forest.tag("SplashActivity").w("Appsflyer ID is empty! WebView will open without appsflyer_id param.");
                    Toast.makeText(activity, "Warning: Appsflyer ID is empty!", 0).show();
                }
                AdIdPoller adIdPoller = new AdIdPoller(mainApplication, null);
                String polledAdId;
                try {
                    // runBlocking holds the current thread until the poller returns; a null result
                    // becomes an empty gaid below.
                    polledAdId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, adIdPoller);
                } catch (InterruptedException e) {
                    // Java has to name the checked exception that runBlocking declares.
                    throw new IllegalStateException(e);
                }
                // The empty fallback means the gaid parameter is still appended, with an empty
                // value.
                String gaid = polledAdId != null ? polledAdId : "";
                if (gaid.length() == 0) {
                    Timber.Forest.tag("SplashActivity").w("Google Advertising ID (gaid) is empty! WebView will open without gaid param.");
                    Toast.makeText(activity, "Warning: Google Advertising ID is empty!", 0).show();
                }
                // Both IDs are appended after any query the destination URL already has, with
                // values encoded by Uri.Builder.
                Uri uriBuild = Uri.parse(url).buildUpon().appendQueryParameter("appsflyer_id", appsFlyerUID).appendQueryParameter("gaid", gaid).build();
                Timber.Forest.tag("SplashActivity").i("Navigating to WebViewActivity with FINAL URL: %s", uriBuild.toString());
                Timber.Forest.tag("SplashActivity").i("Appsflyer ID used: %s", appsFlyerUID);
                Timber.Forest.tag("SplashActivity").i("Google Advertising ID used: %s", gaid);
                Intent intent = new Intent(activity, (Class<?>) WebViewActivity.class);
                // The final URL travels to WebViewActivity as a string extra under this key.
                intent.putExtra("com.exercise.sportp03.webview.EXTRA_URL", uriBuild.toString());
                activity.startActivity(intent);
                activity.finish();
            }
        } else if (splashDestination != null) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
