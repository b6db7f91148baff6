/*
 * Gives ViewModelLazy the activity's ViewModelStore when first asked. Since that store survives
 * configuration changes, a recreated activity gets back the same view model instance.
 */
package com.crystal.photo.cam.filter.app_real.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class RealAIPaintingTimerManage$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public RealAIPaintingTimerManage$ViewModelStoreProvider(ComponentActivity componentActivity) {
        // Arity 0 matches the argument-free Function0 invoke.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
