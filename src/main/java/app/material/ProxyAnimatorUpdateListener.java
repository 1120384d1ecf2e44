/*
 * Serves several animations with one listener class and picks the work by mode on each update.
 * Mode 0 fades the checked icon of a MaterialCardViewHelper, 1 sets a DrawerLayout scrim colour
 * from the animated fraction, 2 passes the animated float to the a method of an e_2 target, and
 * any other mode scales the target's endIconView equally on X and Y. The target must be of the type its
 * mode casts to, or the first update throws a ClassCastException.
 */
package app.material;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.material.internal.e_2;
import com.google.android.material.navigation.DrawerLayoutUtils;

/**
 * Forwards animator updates to a target chosen by the mode.
 */
public final class ProxyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /** The mode. */
    public final int mode;

    /** The target. */
    public final Object target;

    /**
     * Instantiates a new proxy animator update listener.
     *
     * @param mode the mode
     * @param target the target
     */
    public ProxyAnimatorUpdateListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        int mode = this.mode;
        Object target = this.target;

        switch(mode) {
            case 0:

            MaterialCardViewHelper helper = (MaterialCardViewHelper) target;
            float progress = ((Float) animation.getAnimatedValue()).floatValue();
            // Maps progress from 0 to 1 onto alpha from 0 to 255, so 0.5 gives 127. Storing the
            // progress lets setCheckedState start a reversal from the current point.
            helper.checkedIcon.setAlpha((int) (255.0F * progress));
            helper.checkedProgress = progress;

            break;
            case 1:

            DrawerLayout drawerLayout = (DrawerLayout) target;
            drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(
                    DrawerLayoutUtils.DEFAULT_SCRIM_ALPHA, 0, animation.getAnimatedFraction())));

            break;
            case 2:

            e_2 dropdownView = (e_2) target;
            dropdownView.a(((Float) animation.getAnimatedValue()).floatValue());

            break;
            default:

            EndIconHandler textField = (ClearTextEndIconHandler) target;
            float value = ((Float) animation.getAnimatedValue()).floatValue();
            View view = textField.endIconView;
            view.setScaleX(value);
            view.setScaleY(value);

            break;
        }
    }
}
