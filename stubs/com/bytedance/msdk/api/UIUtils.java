// Stand-in for the GroMore SDK helper com.bytedance.msdk.api.UIUtils (screen size conversions).
package com.bytedance.msdk.api;

import android.content.Context;
import android.util.DisplayMetrics;

public final class UIUtils {
    private UIUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}
