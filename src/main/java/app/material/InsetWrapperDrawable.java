package app.material;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * The inset wrapper that MaterialCardViewHelper puts around the card's background and foreground:
 * it draws the drawable inside the compat-padding insets but gives the card no padding and no
 * minimum size of its own.
 */
public final class InsetWrapperDrawable extends InsetDrawable {

	public InsetWrapperDrawable(Drawable drawable, int left, int top, int right, int bottom) {
		super(drawable, left, top, right, bottom);
	}

	@Override
	public boolean getPadding(Rect padding) {
		return false;
	}

	@Override
	public int getMinimumWidth() {
		return -1;
	}

	@Override
	public int getMinimumHeight() {
		return -1;
	}
}
