/*
 * Adapts FragmentRealHomeBinding.bind into a one-argument Kotlin function, so the view-binding
 * delegate can build the binding from a fragment's root view. One shared INSTANCE serves every
 * call.
 */
package com.crystal.photo.cam.filter.app_real.home;

import kotlin.jvm.internal.Lambda;

import com.crystal.photo.cam.filter.app_real.databinding.FragmentRealHomeBinding;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class RealHomeFragment$BindFunction extends Lambda<FragmentRealHomeBinding> implements Function1<View, FragmentRealHomeBinding> {
    public static final RealHomeFragment$BindFunction INSTANCE = new RealHomeFragment$BindFunction();

    public RealHomeFragment$BindFunction() {
        super(1);
    }

    @Override
    public final FragmentRealHomeBinding invoke(View view) {
        return FragmentRealHomeBinding.bind(view);
    }
}
