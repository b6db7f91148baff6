package com.crystal.photo.cam.filter.app_real.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import viewmodel.RealAiFaceViewModel;

import filterdata.FaceFilterSource;

import kotlin.Lazy;

import android.content.Intent;

import androidx.lifecycle.ViewModelLazy;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.crystal.photo.cam.filter.app_real.model.RealPhotoFilterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Face filter screen. It builds its filter list from FaceFilterSource and reads its start data
 * from the launch intent.
 */
public final class RealAiFaceActivity extends RealBasePhotoFilterActivity {
    public static final Launcher launcher = new Launcher(null);
    public final Lazy viewModel2;

    public RealAiFaceActivity() {
        RealAiFaceActivity$DefaultFactoryProvider factoryProvider = new RealAiFaceActivity$DefaultFactoryProvider(this);
        // View model resolved lazily from this activity's store
        viewModel2 = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RealAiFaceViewModel.class), new RealAiFaceActivity$ViewModelStoreProvider(this), factoryProvider,
                new RealAiFaceActivity$CreationExtrasProvider(null, this));
    }

    @Override
    public ArrayList<RealPhotoFilterModel> createFilterModels() {
        return createFemaleFilterModels();
    }

    @Override
    public String getInitialImagePath() {
        String stringExtra = getIntent().getStringExtra("filePath");
        return stringExtra == null ? "" : stringExtra;
    }

    public final RealAiFaceViewModel getViewModel2() {
        return (RealAiFaceViewModel) this.viewModel2.getValue();
    }

    @Override
    public ArrayList<RealPhotoFilterModel> createMaleFilterModels() {
        FaceFilterSource faceFilterSource = FaceFilterSource.INSTANCE;
        return buildFilterModels(faceFilterSource.getMaleIds(), faceFilterSource.getMaleNames());
    }

    @Override
    public ArrayList<RealPhotoFilterModel> createFemaleFilterModels() {
        FaceFilterSource faceFilterSource = FaceFilterSource.INSTANCE;
        return buildFilterModels(faceFilterSource.getFemaleIds(), faceFilterSource.getFemaleNames());
    }

    /**
     * Builds one model per id. The names list must be at least as long as the ids list, or the
     * loop throws IndexOutOfBoundsException. With three ids, models get indices 0, 1 and 2, and
     * only index 0 starts selected. An empty ids list returns an empty list.
     */
    public final ArrayList<RealPhotoFilterModel> buildFilterModels(List<Integer> list, List<String> list2) {
        ArrayList<RealPhotoFilterModel> models = new ArrayList<>();
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            // The first filter starts out selected
            models.add(new RealPhotoFilterModel(i2, i2, list.get(i2).intValue(), "", i2 == 0, null, null, list2.get(i2)));
        }
        return models;
    }

    @Override
    public RealAiFaceViewModel createViewModel() {
        return getViewModel2();
    }

    @Override
    public int getDefaultType() {
        return getIntent().getIntExtra("enterType", 2);
    }

    /**
     * Starts RealAiFaceActivity with the extras that getInitialImagePath and getDefaultType read
     * back.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void start(String str, int i2) {
            // The extra keys must match the names read in getInitialImagePath and getDefaultType.
            Intent intent = new Intent(Utils.getApp(), RealAiFaceActivity.class);
            intent.putExtra("filePath", str);
            intent.putExtra("enterType", i2);
            ActivityUtils.startActivity(intent);
        }

        /**
         * Marker-argument constructor, used for the static launcher instance. It delegates to the
         * no-arg constructor.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
