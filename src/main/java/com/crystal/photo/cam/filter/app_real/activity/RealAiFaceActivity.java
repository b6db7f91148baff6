/*
 * Activity that feeds a face-filter screen to its photo-filter base class. Launcher.start puts the
 * keys "filePath" and "enterType" into the intent, and getInitialImagePath and getDefaultType read
 * them back. Filter lists come from FaceFilterSource: ids and names are paired by index into
 * RealPhotoFilterModel entries, and the default list is the female one. The view model is created
 * lazily through the three provider lambdas.
 */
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

public final class RealAiFaceActivity extends RealBasePhotoFilterActivity {
    /**
     * The single static entry point for opening this screen.
     */
    public static final Launcher launcher = new Launcher(null);
    public final Lazy aiFaceViewModel;

    public RealAiFaceActivity() {
        // View model resolved lazily from this activity's store
        aiFaceViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RealAiFaceViewModel.class), new RealAiFaceActivity$ViewModelStoreProvider(this), new RealAiFaceActivity$DefaultFactoryProvider(this),
                new RealAiFaceActivity$CreationExtrasProvider(null, this));
    }

    @Override
    public ArrayList<RealPhotoFilterModel> createFilterModels() {
        return createFemaleFilterModels();
    }

    @Override
    public String getInitialImagePath() {
        String filePath = getIntent().getStringExtra("filePath");
        // A missing extra becomes an empty string, so callers never receive null.
        return filePath == null ? "" : filePath;
    }

    public final RealAiFaceViewModel getAiFaceViewModel() {
        return (RealAiFaceViewModel) this.aiFaceViewModel.getValue();
    }

    @Override
    public ArrayList<RealPhotoFilterModel> createMaleFilterModels() {
        return buildFilterModels(FaceFilterSource.INSTANCE.getMaleIds(), FaceFilterSource.INSTANCE.getMaleNames());
    }

    @Override
    public ArrayList<RealPhotoFilterModel> createFemaleFilterModels() {
        return buildFilterModels(FaceFilterSource.INSTANCE.getFemaleIds(), FaceFilterSource.INSTANCE.getFemaleNames());
    }

    /**
     * ids drives the loop, and names must have at least as many entries or names.get throws
     * IndexOutOfBoundsException; extra names are ignored. For example, ids [a, b] and names ["x",
     * "y"] yield two models, and only the first is marked selected. An empty ids list yields an
     * empty list with nothing selected.
     */
    public final ArrayList<RealPhotoFilterModel> buildFilterModels(List<Integer> ids, List<String> names) {
        ArrayList<RealPhotoFilterModel> models = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            // The first filter starts out selected
            models.add(new RealPhotoFilterModel(i, i, ids.get(i), "", i == 0, null, null, names.get(i)));
        }
        return models;
    }

    @Override
    public RealAiFaceViewModel createViewModel() {
        return getAiFaceViewModel();
    }

    @Override
    public int getDefaultType() {
        // When the intent carries no enterType, the type defaults to 2.
        return getIntent().getIntExtra("enterType", 2);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(String filePath, int enterType) {
            // Uses the application context, so the activity can be started from code that holds no
            // Activity.
            Intent intent = new Intent(Utils.getApp(), RealAiFaceActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("enterType", enterType);
            ActivityUtils.startActivity(intent);
        }

        /**
         * Delegates to the no-argument constructor; the static field above uses this form with a
         * null marker.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
