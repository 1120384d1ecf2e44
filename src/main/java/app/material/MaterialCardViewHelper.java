/*
 * Manages the drawables of a MaterialCardView: a background shape, a foreground, and inset
 * wrappers that leave room for compat padding. The foreground is the plain shape for cards that
 * are not clickable, or a layer of ripple, shape and checked icon for clickable ones. The
 * constructor reads the corner radius and motion settings, and setCardShape puts one shape
 * appearance on each shape drawable that exists. Insets and content padding are derived from the
 * largest corner offset. setCheckedState fades the checked icon, either at once or through a
 * ValueAnimator whose updates return through ProxyAnimatorUpdateListener mode 0 and write
 * checkedProgress back here.
 */
package app.material;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.card.CardHooks;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.motion.MotionUtils;

/**
 * The Class MaterialCardViewHelper.
 */
public final class MaterialCardViewHelper {

	/** The Constant COS_45_DEGREES.  */
	public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));

	/** The Constant COMPAT_BACKGROUND_DRAWABLE.  */
	public static final android.graphics.drawable.ColorDrawable COMPAT_BACKGROUND_DRAWABLE = (Build.VERSION.SDK_INT <= 28) ? new android.graphics.drawable.ColorDrawable() : null;

	/** The card. */
	public final MaterialCardView card;

	/** The cardShapeDrawable. */
	public final MaterialShapeDrawable cardShapeDrawable;

	/** The content bounds. */
	public final Rect contentBounds;

	/** The shapeDrawable. */
	public final MaterialShapeDrawable shapeDrawable;

	/** The shape appearance. */
	public ShapeAppearanceModel shapeAppearance;

	/** The checked drawable. */
	public Drawable checkedIcon;

	/** The checked drawable tint. */
	public ColorStateList checkedIconTint;

	/** The ripple drawable. */
	public RippleDrawable rippleDrawable;

	/** The ripple colors. */
	public ColorStateList rippleColor;

	/** The rippleMask. */
	public MaterialShapeDrawable rippleMask;

	/** The stroke colors. */
	public ColorStateList strokeColor;

	/** The checked layer drawable. */
	public LayerDrawable checkedLayerDrawable;

	/** The foreground drawable. */
	public Drawable foreground;

	/** The update flag. */
	public boolean shouldUpdate;

	/** The is background set. */
	public boolean isBackgroundSet;

	/** The checked animator. */
	public ValueAnimator checkedAnimator;

	/** The interpolator. */
	public final TimeInterpolator interpolator;

	/** The checked animation duration. */
	public final int checkedAnimationDuration;

	/** The unchecked animation duration. */
	public final int uncheckedAnimationDuration;

	/** The checked progress. */
	public float checkedProgress;
	/**
	 * updateLayerInsets uses this as the gap between the checked icon and each of the four card
	 * edges, not only the left one.
	 */
	public int leftInset;
	public int topInset;

	/** The inner margin. */
	public int innerMargin;

	/** The gravity. */
	public int gravity;

	/**
	 * Instantiates a new material card view helper.
	 * @param card the card
	 */
	public MaterialCardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
		int defStyleRes = R.style.Widget_MaterialComponents_CardView;

		contentBounds = new Rect();
		isBackgroundSet = false;
		checkedProgress = 0.0f;

		this.card = card;

		cardShapeDrawable = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
		cardShapeDrawable.initializeElevationOverlay(card.getContext());
		cardShapeDrawable.setShadowColor(Color.DKGRAY);
		// The builder starts from the model the drawable already has; without the cardCornerRadius
		// attribute it reaches setCardShape unchanged.
		ShapeAppearanceModel shapeAppearanceModel = cardShapeDrawable.getShapeAppearanceModel();
		ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
		TypedArray a = card.getContext().obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, R.style.CardView);

		if (a.hasValue(R.styleable.CardView_cardCornerRadius)) {
			float cornerRadius = a.getDimension(R.styleable.CardView_cardCornerRadius, 0.0f);
			builder.setAllCornerSizes(cornerRadius);
		}

		// This is created before setCardShape so that the shared shape appearance also reaches
		// this foreground drawable; rippleMask is still null here and gets skipped.
		shapeDrawable = new MaterialShapeDrawable();
		setCardShape(builder.build());

		int resId = R.attr.motionEasingLinearInterpolator;
		TimeInterpolator defaultInterpolator = AnimationUtils.LINEAR_INTERPOLATOR;
		interpolator = MotionUtils.resolveThemeInterpolator(card.getContext(), resId, defaultInterpolator);
		checkedAnimationDuration = MotionUtils.resolveThemeDuration(card.getContext(), R.attr.motionDurationShort2, 300);
		uncheckedAnimationDuration = MotionUtils.resolveThemeDuration(card.getContext(), R.attr.motionDurationShort1, 300);

		a.recycle();

	}

	/**
	 * Gets the corner offset.
	 * @param shape the shape
	 * @param radius the radius
	 * @return the corner offset
	 */
	public static float getCornerOffset(CornerTreatment shape, float radius) {

		// A rounded corner gives (1 - cos 45 degrees) times the radius, about 0.293 of it, so
		// radius 16 gives about 4.69. A cut corner gives half the radius, so radius 16 gives 8.
		// Any other shape gives 0.
		if (shape instanceof RoundedCornerTreatment) {
			return (float) ((1.0 - COS_45_DEGREES) * radius);
		}

		if (shape instanceof CutCornerTreatment) {
			return radius / 2.0f;
		}

		return 0.0f;
	}

	/**
	 * Gets the max corner offset.
	 * @return the max corner offset
	 */
	public final float getMaxCornerOffset() {
		// Takes the largest offset over the four corners of shapeAppearance,
		// each paired with a radius read from cardShapeDrawable; the result is 0 when none is of a
		// known shape.
		CornerTreatment shape = shapeAppearance.getTopLeftCorner();
		MaterialShapeDrawable shapeDrawable = cardShapeDrawable;
		float v = shapeDrawable.getTopLeftCornerResolvedSize();
		float a = getCornerOffset(shape, v);
		CornerTreatment shape2 = shapeAppearance.getTopRightCorner();
		float v2 = shapeDrawable.getTopRightCornerResolvedSize();
		a = Math.max(a, getCornerOffset(shape2, v2));
		CornerTreatment shape3 = shapeAppearance.getBottomRightCorner();
		float v3 = shapeDrawable.getBottomRightCornerResolvedSize();
		a = Math.max(a, getCornerOffset(shape3, v3));
		CornerTreatment shape4 = shapeAppearance.getBottomLeftCorner();
		float v4 = shapeDrawable.getBottomLeftCornerResolvedSize();
		return Math.max(a, getCornerOffset(shape4, v4));

	}

	/**
	 * Gets the checked layer.
	 * @return the checked layer
	 */
	public final LayerDrawable getOrCreateCheckedLayer() {

		// The ripple is built on first use and masked by a shape drawable so that it follows the
		// card outline; setCardShape later keeps that mask in step.
		if (rippleDrawable == null) {
			rippleMask = new MaterialShapeDrawable(shapeAppearance);
			ColorStateList rippleColor = this.rippleColor;
			RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, null, rippleMask);
			this.rippleDrawable = rippleDrawable;
		}

		// The ripple must exist before this layer, which stacks ripple, foreground shape and
		// checked icon. Index 2 gets the id so that setCheckedIcon can swap the icon and
		// updateLayerInsets can place it.
		if (checkedLayerDrawable == null) {
			Drawable cardShapeLayer = rippleDrawable;
			Drawable cardShapeDrawable = shapeDrawable;
			Drawable checkedIcon = this.checkedIcon;
			Drawable[] checkedLayer = {cardShapeLayer, cardShapeDrawable, checkedIcon};
			LayerDrawable layerDrawable = new LayerDrawable(checkedLayer);
			checkedLayerDrawable = layerDrawable;
			checkedLayerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
		}

		return checkedLayerDrawable;
	}

	//Wraps the given drawable with insets for the card's compat padding.

	public final InsetWrapperDrawable wrapWithInset(Drawable cardForeground) {
		CardView cardView = card;
		int horizontalInset = 0;
		int verticalInset = 0;

		// With compat padding the vertical inset is ceil(1.5 × max elevation + corner offset) and
		// the horizontal inset is ceil(max elevation + corner offset), so elevation 4 with no
		// corner padding gives 6 and 4. Without compat padding the insets are zero.
		if (cardView.getUseCompatPadding()) {
			float maxCardElevation = cardView.getMaxCardElevation();
			float maxCardElevationMultiplied = maxCardElevation * 1.5f;
			float boundaryOffset = shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f;
			float vertical = maxCardElevationMultiplied + boundaryOffset;
			verticalInset = (int) Math.ceil(vertical);
			float maxCardElevation2 = cardView.getMaxCardElevation();
			float boundaryOffset2 = shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f;
			float horizontal = maxCardElevation2 + boundaryOffset2;
			horizontalInset = (int) Math.ceil(horizontal);
		}

		return new InsetWrapperDrawable(cardForeground, horizontalInset, verticalInset, horizontalInset, verticalInset);
	}

	/**
	 * Applies insets and gravity to the checked icon layer.
	 *
	 * @param left the available width
	 * @param top the available height
	 */
	public final void updateLayerInsets(int left, int top) {

		// Does nothing until getOrCreateCheckedLayer has built the layer.
		if (checkedLayerDrawable != null) {
			int bottomInset2 = 0;
			int topInset2 = 0;
			CardView cardView = card;

			// Compat padding takes twice the wrapWithInset inset off each axis: topInset2 holds
			// the vertical total and bottomInset2 the horizontal total, so elevation 4 gives 12
			// and 8.
			if (cardView.getUseCompatPadding()) {
				float maxCardElevation = cardView.getMaxCardElevation();
				float maxCardElevationMultiplied = maxCardElevation * 1.5f;
				float additionalElevation = shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f;
				float verticalInsetPadding = (maxCardElevationMultiplied + additionalElevation) * 2.0f;
				int verticalInsetPadding2 = (int) Math.ceil(verticalInsetPadding);
				float maxCardElevation2 = cardView.getMaxCardElevation();
				float additionalElevation2 = shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f;
				float horizontalInsetPadding = (maxCardElevation2 + additionalElevation2) * 2.0f;
				int horizontalInsetPadding2 = (int) Math.ceil(horizontalInsetPadding);
				topInset2 = verticalInsetPadding2;
				bottomInset2 = horizontalInsetPadding2;
			}

			int gravity = this.gravity;

			// With width 200, leftInset 16, innerMargin 24, no compat padding and END gravity,
			// leftOffset is 200 - 16 - 24 = 160 and rightOffset is 16, which leaves a slot 24 wide
			// at the end edge. The height is used the same way for top and bottom.
			boolean isEnd = (gravity & Gravity.END) == Gravity.END;
			int leftOffset = isEnd ? left - leftInset - innerMargin - bottomInset2 : leftInset; // Left or right side.

			boolean isBottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
			int bottomOffset = isBottom ? leftInset : top - leftInset - innerMargin - topInset2; // Top or bottom side.

			int rightOffset = isEnd ? leftInset : left - leftInset - innerMargin - bottomInset2;

			int topOffset = isBottom ? top - leftInset - innerMargin - topInset2 : leftInset;

			View view = card;
			int layoutDirection = ViewCompat.getLayoutDirection(view);
			boolean isRtl = 1 == layoutDirection;

			if (isRtl) { 
				int swap = leftOffset;
				leftOffset = rightOffset; 
				rightOffset = swap; // Swap right and left insets in RTL mode.
			}

			checkedLayerDrawable.setLayerInset(2, leftOffset, topOffset, rightOffset, bottomOffset);			
		}

	}

	/**
	 * Sets the card to checked state and uses animation.
	 *
	 * @param checked is card checked?
	 * @param animate should change be animated?
	 */
	public final void setCheckedState(boolean checked, boolean animate) {
		Drawable checkedDrawable = checkedIcon;

		// A null checkedIcon, which setCheckedIcon stores above SDK 28 when given null, makes this
		// method do nothing.
		if (checkedDrawable != null) { 

			if (animate) {
				float fromAlphaPercentage = checked ? 1.0f : 0.0f;
				// The duration scales with the distance left. Checking from progress 0.25 with a
				// checked duration of 300 runs 0.75 × 300 = 225 ms; unchecking from 0.25 runs a
				// quarter of the unchecked duration.
				float startFraction = checked ? (1.0f - checkedProgress) : checkedProgress;
				ValueAnimator animator = checkedAnimator;
				boolean isNull = animator != null;
				// Any running animator is cancelled first so that only one drives checkedProgress,
				// and the new one starts from the current progress, so a reversal partway through
				// continues from where it was.
				if (isNull) {
					animator.cancel();
					checkedAnimator = null;
				}

				checkedAnimator = ValueAnimator.ofFloat(checkedProgress, fromAlphaPercentage);
				ValueAnimator animator2 = checkedAnimator;
				ProxyAnimatorUpdateListener listener = new ProxyAnimatorUpdateListener(0, this);

				animator2.addUpdateListener(listener);
				checkedAnimator.setInterpolator(interpolator);			
				int int1 = this.uncheckedAnimationDuration;

				if (checked) {
					int1 = this.checkedAnimationDuration;
				}

				long duration = (long) (int1 * startFraction);
				checkedAnimator.setDuration(duration);
				checkedAnimator.start();

			} else {
				// Alpha and checkedProgress are set together, so a later animated change starts
				// from the value shown.
				int opacity = checked ? 255 : 0;
				checkedDrawable.setAlpha(opacity);
				float fromAlphaPercentage = checked ? 1.0f : 0.0f;
				checkedProgress = fromAlphaPercentage;
			}
		}

	}

	//setter method for the checked icon.

	public final void setCheckedIcon(Drawable checked) {

		if (checked != null) {
			// mutate keeps the tint from changing other drawables that share this one's state; the
			// alpha is then matched to the card's checked state without animation.
			Drawable constantState = checked.mutate();
			checkedIcon = constantState;
			DrawableCompat.setTintList(constantState, checkedIconTint);
			MaterialCardView view = card;
			boolean checked2 = view.isChecked();
			setCheckedState(checked2, false);
		} else { 
			// COMPAT_BACKGROUND_DRAWABLE is an empty ColorDrawable on SDK 28 and below and null
			// above.
			checkedIcon = COMPAT_BACKGROUND_DRAWABLE; 
		}

		LayerDrawable drawable = checkedLayerDrawable;

		// When the layer is not built yet, getOrCreateCheckedLayer picks up checkedIcon once it is
		// built; otherwise the icon layer is replaced by its id.
		if (drawable != null) {
			int id = R.id.mtrl_card_checked_layer_id;
			Drawable checkable = checkedIcon;
			drawable.setDrawableByLayerId(id, checkable);			
		}
	}

	//setter method for shape appearance.

	public final void setCardShape(ShapeAppearanceModel shapeAppearance) {
		// The model is stored first so that getMaxCornerOffset and a ripple mask created later
		// read the new shape; rippleMask stays null until getOrCreateCheckedLayer runs.
		this.shapeAppearance = shapeAppearance;

		MaterialShapeDrawable shapeDrawable = cardShapeDrawable;
		shapeDrawable.setShapeAppearanceModel(shapeAppearance);
		shapeDrawable.setShadowBitmapDrawingEnable(!shapeDrawable.isRoundRect());

		MaterialShapeDrawable drawable = this.shapeDrawable;
		if (drawable != null) {
			drawable.setShapeAppearanceModel(shapeAppearance);
		}

		if (rippleMask != null) {
			rippleMask.setShapeAppearanceModel(shapeAppearance);
		}

	}

	/**
	 * Checks whether the corner offset should be added to the insets.
	 * @return true if corner overlap is prevented, the shape check passes and compat padding is used
	 */
	public final boolean shouldAddCornerPadding() {
		MaterialCardView materialCardView = card;

		if (!materialCardView.getPreventCornerOverlap() || !cardShapeDrawable.isRoundRect() || !materialCardView.getUseCompatPadding()) {
			return false; 
		}

		return true;
	}

	/**
	 * Checks whether the card, or the ancestor whose state it duplicates, is clickable.
	 *
	 * @return the is clickable
	 */

	public final boolean isClickableInHierarchy() {
		// Walks up while the current view duplicates its parent's state and the parent is a View,
		// then tests the view where the walk stopped. A card that is not clickable, inside a
		// clickable parent whose state it duplicates, therefore counts as clickable.
		View view = card;
		boolean clickable = view.isClickable();

		if (clickable) {
			return true;
		}

		while (true) {
			boolean enabled = view.isDuplicateParentStateEnabled();

			if (!enabled) {
				break;
			}

			ViewParent parent = view.getParent();
			boolean parentView = parent instanceof View;

			if (!parentView) {
				break;
			}

			ViewParent parent2 = view.getParent();
			view = (View) parent2;
		}

		return view.isClickable();
	}

	/**
	 * Updates the cards foreground.
	 */
	//Either apply the checked layer or the shape drawable.

	public final void updateForeground() {
		Drawable previousDrawable = foreground;
		Drawable newDrawable;

		boolean clickable = isClickableInHierarchy();
		Drawable drawable = shapeDrawable;

		if (clickable) {
			newDrawable = getOrCreateCheckedLayer();
		} else {
			newDrawable = drawable;
		}

		foreground = newDrawable;

		Drawable previousDrawable2 = previousDrawable;
		// The card foreground is changed only when the choice changes; on the first call
		// foreground is null, so the choice is always applied. An existing InsetDrawable keeps its
		// insets and only swaps its inner drawable.
		if (previousDrawable2 != newDrawable) {
			MaterialCardView view = card;
			Drawable cardForeground = view.getForeground();
			boolean cardForegroundIsWrapped = cardForeground instanceof InsetDrawable;

			if (cardForegroundIsWrapped) {
				InsetDrawable drawable2 = (InsetDrawable) view.getForeground();
				drawable2.setDrawable(newDrawable);
			} else {
				Drawable cardForeground1 = this.wrapWithInset(newDrawable);
				view.setForeground(cardForeground1);
			}

		}

	}

	/**
	 * Update content padding.
	 */
	//Adjusts padding according to the corner offset values.

	public final void updateContentPadding() {
		MaterialCardView view = card;
		// The corner offset is added when overlap is prevented and the shape is no round rect, or when
		// shouldAddCornerPadding holds. When both overlap prevention and compat padding are on, (1
		// - cos 45 degrees) × the card radius is subtracted again.
		boolean addCornerOffset = (view.getPreventCornerOverlap() && !cardShapeDrawable.isRoundRect()) || shouldAddCornerPadding();
		float paddingOffset = addCornerOffset ? this.getMaxCornerOffset() : 0.0f;
		float radiusOffset = view.getPreventCornerOverlap() && view.getUseCompatPadding()
				? (float) ((1.0 - COS_45_DEGREES) * CardHooks.getCardViewRadius(view)) : 0.0f;

		// The difference is truncated toward zero and added to each side of contentBounds in left,
		// top, right, bottom order, so an offset of 4.69 with no radius term adds 4 to every side.
		int left = (int) (paddingOffset - radiusOffset);
		Rect rect = contentBounds;
		int left2 = left + rect.left;
		int right = left + rect.top;
		int top = left + rect.right;
		int bottom = left + rect.bottom;
		CardHooks.setAncestorContentPadding(view, left2, right, top, bottom);

	}

	public final void refreshBackground() {
		Drawable foreground;
		boolean isBackgroundSet = this.isBackgroundSet;
		MaterialCardView cardView = card;

		// A background set from outside is left alone; otherwise the shape is re-wrapped so that
		// its insets follow the current elevation and corner settings.
		if (!isBackgroundSet) { 
			Drawable cardShapeDrawable = this.cardShapeDrawable;
			Drawable cardShapeDrawable2 = wrapWithInset(cardShapeDrawable);
			CardHooks.setBackgroundInternal(cardView, cardShapeDrawable2); 
		}
		foreground = this.foreground;
		Drawable foreground2 = this.wrapWithInset(foreground);
		cardView.setForeground(foreground2); 

	}

}
