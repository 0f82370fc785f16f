/*
 * Application class that, when the process starts, registers itself for activity lifecycle
 * callbacks, launches a startup task on the worker dispatcher, and sets up lifecycle observers. Of
 * the callbacks, only onActivityStarted does more than check its argument. It stores the started
 * activity in currentActivity, so that field always holds the most recently started activity. All
 * other callbacks only reject a null argument.
 */
package com.connection.wireless.wirelessconnectortv;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.lifecycle.F_2;

import appsupport.AppLifecycleObserver;
import appsupport.AppStateListener;
import appsupport.LifecycleHelper;
import appsupport.StartupTask;

import coroutinecontext.EmptyExecutionContext;
import coroutinecontext.ExecutionContext;

import coroutinecore.BaseTask;
import coroutinecore.DispatcherProvider;
import coroutinecore.StandaloneTask;

import coroutinescope.TaskScope;

import coroutinesupport.CoroutineSupport;

import kotlinsupport.KotlinSupport;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, AppStateListener {
    public Activity currentActivity;
    public boolean isForeground;
    public LifecycleHelper lifecycleObserver;
    public ProgressDialog progressDialog;
    public boolean isStarted;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Registered inside onCreate, which runs before any activity is created, so
        // onActivityStarted fires for every activity of the process.
        registerActivityLifecycleCallbacks(this);

        // Launches the startup task in its own coroutine scope.
        TaskScope scope = KotlinSupport.createScope(DispatcherProvider.workerDispatcher);
        StartupTask startupTask = new StartupTask(this, null);
        // The task's context comes from the worker-dispatcher scope, and the empty context adds
        // nothing to it.
        ExecutionContext context = CoroutineSupport.newContext(scope, EmptyExecutionContext.INSTANCE);
        BaseTask task = new StandaloneTask(context, true);
        task.start(1, task, startupTask);

        // The helper is kept in lifecycleObserver and then registered with this application, which
        // implements AppStateListener.
        LifecycleHelper lifecycleObserver = new LifecycleHelper(this);
        this.lifecycleObserver = lifecycleObserver;
        lifecycleObserver.register(this);


        // A second observer, also bound to this application, is handed over after the helper is
        // registered.
        F_2.u.r.a(new AppLifecycleObserver(this));
    }


    @Override
    public final void onActivityStarted(Activity activity) {
        // A null activity throws here before the field is touched.
        KotlinSupport.checkParameterNotNull(activity, "activity");
        // Overwritten on each start and not cleared by the stop or destroy callbacks, so after the
        // last activity stops it still refers to that activity.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }


    @Override
    public void onActivityStopped(Activity activity) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
        KotlinSupport.checkParameterNotNull(bundle, "outState");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }
}
