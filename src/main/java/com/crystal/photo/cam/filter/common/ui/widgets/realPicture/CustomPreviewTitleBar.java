/*
 * Restyles the library title bar for preview mode so that only a back arrow stays visible on a
 * transparent background. The library's styling runs first, and then the method changes the views
 * it set up. It swaps the back icon, pads and indents it, and hides the title, cancel label, arrow
 * and album click area. It also removes the album selector's click listeners and recenters that
 * selector.
 */
package com.crystal.photo.cam.filter.common.ui.widgets.realPicture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.crystal.photo.cam.filter.common.R;
import com.luck.picture.lib.widget.PreviewTitleBar;

/**
 * @description 预览模式标题栏
 */
public class CustomPreviewTitleBar extends PreviewTitleBar {

    private Context mContext;

    public CustomPreviewTitleBar(Context context) {
        this(context, null);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps the constructor's context so the styling method can look up resources and colors.
        mContext = context;
    }

    @Override
    public void setTitleBarStyle() {
        // Runs the library's styling first so the changes below override it rather than being
        // overwritten.
        super.setTitleBarStyle();
        titleBarLayout.setMinimumHeight(mContext.getResources().getDimensionPixelSize(R.dimen.dp_60));

        setBackgroundColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_transparent));
        ivLeftBack.setImageResource(R.mipmap.ic_arrow_left);
        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10); //putting 10dp, padding around back image
        int leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Puts 10dp of padding on all four sides of the back icon (leftMargin and padding are both
        // dp_10), which enlarges its touch area without moving the image.
        ivLeftBack.setPadding(leftMargin, padding, padding, padding);

        RelativeLayout.LayoutParams layoutLeftBtnParams = (RelativeLayout.LayoutParams) ivLeftBack.getLayoutParams();
        // Also indents the back button 10dp from the left edge, so the icon sits 20dp in from the
        // bar's left edge.
        layoutLeftBtnParams.leftMargin = padding;
        ivLeftBack.setLayoutParams(layoutLeftBtnParams);

        // 标题标签
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_3F3F3F));
        tvTitle.setVisibility(View.GONE);

        // With both listeners cleared, taps on the album selector no longer reach the library's
        // album handling.
        rlAlbumBg.setOnClickListener(null);
        viewAlbumClickArea.setOnClickListener(null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlAlbumBg.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.START_OF);
        // Drops the library's START_OF rule and centers the album selector horizontally in the bar
        // instead.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Lifts the selector 30dp from the bottom. This value is only written into the layout
        // params object, not applied through setLayoutParams.
        layoutParams.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_30);

        //取消
        tvCancel.setVisibility(View.GONE);
        // 向下箭头
        ivArrow.setVisibility(View.GONE);
        // 点击区域
        viewAlbumClickArea.setVisibility(View.GONE);
    }
}
