/*
 * Ten strip bank categories, each mapped to the string resource id for its title in titleRes.
 * Reordering the constants changes ordinal() and the order of values().
 */
package topstrip;

import com.bravovik.remoteforhathway.R;

public enum StripBankTitle {
    general(R.string.strip_bank_title_general),
    media(R.string.strip_bank_title_media),
    navigation(R.string.strip_bank_title_navigation),
    color(R.string.strip_bank_title_color),
    channel(R.string.strip_bank_title_channel),
    input(R.string.strip_bank_title_inputs),
    volume(R.string.strip_bank_title_volume),
    system(R.string.strip_bank_title_system),
    app(R.string.strip_bank_title_app),
    tv(R.string.strip_bank_title_tv);

    public final int titleRes;

    StripBankTitle(int titleRes) {
        this.titleRes = titleRes;
    }
}
