/*
 * Supplies CreationExtras to the ViewModelLazy of the face activity. It uses the producer's result
 * when the producer exists and returns non-null, and otherwise the activity's default extras. The
 * face activity passes a null producer, so it always gets the defaults.
 */
package com.crystal.photo.cam.filter.app_real.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class RealAiFaceActivity$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    public final Function0 extrasProducer;

    public RealAiFaceActivity$CreationExtrasProvider(Function0 producer, ComponentActivity componentActivity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.extrasProducer = producer;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        if (producer != null && (creationExtras = (CreationExtras) producer.invoke()) != null) {
            return creationExtras;
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
