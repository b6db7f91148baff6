package com.crystal.photo.cam.filter.app_real.activity;

import BFvzK7qZ.wP9M;

import GqL6B.FKMAbu;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the activity's default ViewModel factory to the lazy RealAiFaceViewModel.
 */
public final class RealAiFaceActivity$DefaultFactoryProvider extends wP9M<ViewModelProvider.Factory> implements FKMAbu<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public RealAiFaceActivity$DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
