/*
 * Text span that makes both drawing and measuring use a given Typeface, so measured width and
 * rendered text agree. It fakes any bold or italic that the paint's previous typeface had but the
 * new one lacks.
 */
package animation;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import util.Checks;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public static final int stability;
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface type) {
        super("");
        Checks.checkNotNullParameter(type, "type");
        this.typeface = type;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Checks.checkNotNullParameter(ds, "ds");
        applyTypeface(ds, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        Checks.checkNotNullParameter(paint, "paint");
        applyTypeface(paint, typeface);
    }

    /**
     * Draws paint's text in typeface, keeping the bold and italic the paint's own typeface asks for
     * that typeface lacks as fake bold and skew.
     */
    private static void applyTypeface(android.graphics.Paint paint, Typeface typeface) {
        Typeface old = paint.getTypeface();
        // A paint with no typeface counts as normal style, so nothing is faked.
        int oldStyle = old == null ? 0 : old.getStyle();
        // This keeps the styles the old typeface has and the new one lacks. Old BOLD_ITALIC (3)
        // over a BOLD (1) face gives 3 & ~1 = 2, so only the italic skew is faked.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    static {
        stability = 0;
        new com.google.android.gms.common.api.internal.a_2(23, 0);
    }
}
