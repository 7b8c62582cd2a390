package com.di.module;

import android.app.Activity;
import android.content.Context;

import com.ailleron.dagger.Module;
import com.ailleron.dagger.Provides;

/**
 * Binds the activity a UI object lives in, both as Activity and as its Context.
 */
@Module
public class ActivityScopeModule {

    public final Activity activity;

    public ActivityScopeModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    public Context provideActivityContext() {
        return activity;
    }
}
