/*
 * Restyles the library's preview bottom bar with the app background color and a 60dp minimum
 * height. It keeps the library layout, because only the style hook is overridden.
 */
package com.crystal.photo.cam.filter.common.ui.widgets.realPicture;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.crystal.photo.cam.filter.common.R;
import com.luck.picture.lib.widget.PreviewBottomNavBar;

/**
 * @description 自定义底部编辑、完成
 */
public class CustomPreviewBottomNavBar extends PreviewBottomNavBar {

    public CustomPreviewBottomNavBar(Context context) {
        // Calls the super constructors directly with null attrs or a zero default style, rather
        // than chaining through this class's own constructors.
        super(context, null);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setBottomNavBarStyle() {
        // bottomNarBar
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F9FCF9));
        setMinimumHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dp_60));
    }
}
