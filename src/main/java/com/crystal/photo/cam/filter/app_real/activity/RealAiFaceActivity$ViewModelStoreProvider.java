/*
 * Returns the activity's ViewModelStore when invoked. That store outlives configuration changes,
 * so recreating the activity reuses the same RealAiFaceViewModel.
 */
package com.crystal.photo.cam.filter.app_real.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class RealAiFaceActivity$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public RealAiFaceActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        // Arity 0 matches the argument-free Function0 invoke.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
