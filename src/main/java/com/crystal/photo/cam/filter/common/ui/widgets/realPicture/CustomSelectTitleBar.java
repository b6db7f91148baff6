/*
 * Restyles the library title bar for select mode as a light bar with a centered title and a dark
 * back arrow. The library's styling runs first, then the method changes its views. The bar is
 * centered vertically and at least 60dp high, and the back button gets the same 10dp padding and
 * indent as in preview mode. The album selector loses its click listeners and is centered, and the
 * cancel label, arrow and click area are hidden.
 */
package com.crystal.photo.cam.filter.common.ui.widgets.realPicture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.crystal.photo.cam.filter.common.R;
import com.luck.picture.lib.widget.PreviewTitleBar;

/**
 * @description 选择模式标题栏
 */
public class CustomSelectTitleBar extends PreviewTitleBar {

    private Context mContext;

    public CustomSelectTitleBar(Context context) {
        this(context, null);
    }

    public CustomSelectTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSelectTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps the constructor's context for the resource and color lookups in the styling
        // method.
        mContext = context;
    }

    @Override
    public void setTitleBarStyle() {
        // Must come first: the library's styling would otherwise overwrite the height, colors and
        // visibility set below.
        super.setTitleBarStyle();
        titleBarLayout.setMinimumHeight(mContext.getResources().getDimensionPixelSize(R.dimen.dp_60));
        titleBarLayout.setGravity(Gravity.CENTER_VERTICAL);

        setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F9FCF9));
        ivLeftBack.setImageResource(R.mipmap.ic_left_back_black);
        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10); //putting 10dp, padding around back image
        int leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Gives the back icon 10dp of padding on every side, which enlarges its touch area.
        ivLeftBack.setPadding(leftMargin, padding, padding, padding);

        RelativeLayout.LayoutParams layoutLeftBtnParams = (RelativeLayout.LayoutParams) ivLeftBack.getLayoutParams();
        // Indents the back button 10dp from the left, on top of its padding.
        layoutLeftBtnParams.leftMargin = padding;
        ivLeftBack.setLayoutParams(layoutLeftBtnParams);

        // 标题标签
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_3F3F3F));
        // Unlike preview mode, the title stays visible here, centered and colored 3F3F3F.
        tvTitle.setGravity(Gravity.CENTER);

        rlAlbumBg.setOnClickListener(null);
        viewAlbumClickArea.setOnClickListener(null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlAlbumBg.getLayoutParams();
        // Replaces the START_OF rule with horizontal centering, so the album selector stays
        // centered whatever the width of the back button.
        layoutParams.removeRule(RelativeLayout.START_OF);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        //取消
        tvCancel.setVisibility(View.GONE);
        // 向下箭头
        ivArrow.setVisibility(View.GONE);
        // 点击区域
        viewAlbumClickArea.setVisibility(View.GONE);
    }
}
