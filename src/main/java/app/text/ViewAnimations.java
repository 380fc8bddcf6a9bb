package app.text;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text styling of the document viewer's page label: the part in square brackets ("[of 5]") is
 * drawn with the second typeface and colour and the brackets are dropped; the rest uses the first.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void setStyledText(TextView textView, String text, Typeface typeface, int color,
                                     Typeface bracketTypeface, int bracketColor, int textSizePx,
                                     int unused, int defaults) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        Matcher m = Pattern.compile("\\[([^\\]]*)\\]").matcher(text);
        int last = 0;
        while (m.find()) {
            append(sb, text.substring(last, m.start()), typeface, color);
            append(sb, m.group(1), bracketTypeface, bracketColor);
            last = m.end();
        }
        append(sb, text.substring(last), typeface, color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        textView.setText(sb);
    }

    private static void append(SpannableStringBuilder sb, String part, Typeface typeface, int color) {
        int start = sb.length();
        sb.append(part);
        sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (android.os.Build.VERSION.SDK_INT >= 28 && typeface != null) {
            sb.setSpan(new TypefaceSpan(typeface), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
