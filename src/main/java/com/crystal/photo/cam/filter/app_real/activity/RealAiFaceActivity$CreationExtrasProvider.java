package com.crystal.photo.cam.filter.app_real.activity;

import BFvzK7qZ.wP9M;

import GqL6B.FKMAbu;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies creation extras for the lazy view model. It prefers a custom producer and otherwise
 * uses the activity defaults.
 */
public final class RealAiFaceActivity$CreationExtrasProvider extends wP9M<CreationExtras> implements FKMAbu<CreationExtras> {
    public final ComponentActivity activity;
    public final FKMAbu extrasProducer;

    public RealAiFaceActivity$CreationExtrasProvider(FKMAbu producer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = producer;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        FKMAbu producer = this.extrasProducer;
        if (producer != null && (creationExtras = (CreationExtras) producer.invoke()) != null) {
            return creationExtras;
        }
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
