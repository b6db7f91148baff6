/*
 * Swaps the library's selection status view for the real_ps_custom_complete_selected_layout layout
 * and gives it a 60dp minimum height; the base class decides when each override is called.
 */
package com.crystal.photo.cam.filter.common.ui.widgets.realPicture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.crystal.photo.cam.filter.common.R;
import com.luck.picture.lib.widget.CompleteSelectView;

/**
 * @description 自定义选择状态提示View
 */
public class CustomCompleteSelectView extends CompleteSelectView {

    public CustomCompleteSelectView(Context context) {
        super(context);
    }

    public CustomCompleteSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCompleteSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        // Because this view is passed as the root, the inflated children are attached straight to
        // this view rather than returned detached.
        LayoutInflater.from(getContext()).inflate(R.layout.real_ps_custom_complete_selected_layout, this);
    }

    @Override
    public void setCompleteSelectViewStyle() {
        setMinimumHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dp_60));
    }
}
