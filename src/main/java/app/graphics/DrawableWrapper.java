/*
 * Wraps a Drawable that must not be null as a decoded, preparable resource. get hands each caller
 * a new copy built from the drawable's constant state when one exists, so callers do not share
 * drawable state.
 */
package app.graphics;

import android.graphics.drawable.Drawable;

import core.DecodedResource;
import core.Preparable;

public abstract class DrawableWrapper implements DecodedResource, Preparable {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        // Glide's check throws NullPointerException here, so the field is never null.
        com.bumptech.glide.util.Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // With no constant state, the same instance goes to every caller, and any change one
        // caller makes is seen by all.
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
