package animation;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import util.Checks;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public static final int stability;
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface type) {
        // The family name is empty because both overrides set the typeface themselves and never
        // call super.
        super("");
        Checks.checkNotNullParameter(type, "type");
        this.typeface = type;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Checks.checkNotNullParameter(ds, "ds");
        com.google.android.gms.common.api.internal.a_2.f(ds, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        Checks.checkNotNullParameter(paint, "paint");
        com.google.android.gms.common.api.internal.a_2.f(paint, typeface);
    }

    static {
        stability = 0;
        new com.google.android.gms.common.api.internal.a_2(23, 0);
    }
}
