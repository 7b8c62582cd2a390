package com.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ailleron.dagger.Module;
import com.ailleron.dagger.Provides;

/**
 * Binds the activity that hosts a fragment, both as Activity and as its Context. Both are read
 * from the fragment when asked for, so they are null while the fragment is not attached.
 */
@Module
public class FragmentScopeModule {

    public final Fragment fragment;

    public FragmentScopeModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Activity provideActivity() {
        return fragment.getActivity();
    }

    @Provides
    public Context provideActivityContext() {
        return fragment.getActivity();
    }
}
