package com.google.android.material.card;

import android.graphics.drawable.Drawable;

/** Reaches the package-private hooks of MaterialCardView that app.material.MaterialCardViewHelper calls. */
public final class CardHooks {

    public static float getCardViewRadius(MaterialCardView card) {
        return card.getCardViewRadius();
    }

    public static void setAncestorContentPadding(MaterialCardView card, int left, int top, int right, int bottom) {
        card.setAncestorContentPadding(left, top, right, bottom);
    }

    public static void setBackgroundInternal(MaterialCardView card, Drawable drawable) {
        card.setBackgroundInternal(drawable);
    }
}
