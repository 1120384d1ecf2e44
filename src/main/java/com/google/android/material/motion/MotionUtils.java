package com.google.android.material.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/**
 * The part of Material's MotionUtils (1.6+) that MaterialCardViewHelper uses: motion settings read
 * from the theme, with a default where the theme has none.
 */
public final class MotionUtils {

    /** The duration the theme gives the attribute, or the default. */
    public static int resolveThemeDuration(Context context, int attr, int defaultDuration) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT ? value.data : defaultDuration;
    }

    /** The interpolator resource the theme's attribute points at, or the default. */
    public static TimeInterpolator resolveThemeInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, false) && value.type == TypedValue.TYPE_REFERENCE
                ? AnimationUtils.loadInterpolator(context, value.data) : defaultInterpolator;
    }
}
