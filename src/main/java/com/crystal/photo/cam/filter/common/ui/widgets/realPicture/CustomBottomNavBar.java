/*
 * Swaps the picture selector library's bottom bar for an app layout and look. inflateLayout fills
 * this view from ps_custom_bottom_nav_bar, and setBottomNavBarStyle sets the background color and
 * minimum height and relabels the editor text view. The base class decides when each override is
 * called.
 */
package com.crystal.photo.cam.filter.common.ui.widgets.realPicture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.crystal.photo.cam.filter.common.R;
import com.luck.picture.lib.widget.BottomNavBar;

/**
 * @description 自定义底部原图、选择
 */
public class CustomBottomNavBar extends BottomNavBar {

    public CustomBottomNavBar(Context context) {
        super(context);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        View.inflate(getContext(), R.layout.ps_custom_bottom_nav_bar, this);
    }

    @Override
    public void setBottomNavBarStyle() {
        // bottomNarBar
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F9FCF9));
        setMinimumHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dp_100));
        // The editor text view is reused as a done button: it shows the picture_done string in
        // place of its library text.
        tvImageEditor.setText(getContext().getResources().getString(R.string.picture_done));
    }
}
