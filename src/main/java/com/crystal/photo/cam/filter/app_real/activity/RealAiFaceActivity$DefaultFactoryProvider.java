/*
 * Gives ViewModelLazy the activity's default ViewModelProvider.Factory, read only when invoked.
 * The view model therefore cannot be requested before the activity is attached, for example from
 * the constructor.
 */
package com.crystal.photo.cam.filter.app_real.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class RealAiFaceActivity$DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public RealAiFaceActivity$DefaultFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 matches the argument-free Function0 invoke.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
