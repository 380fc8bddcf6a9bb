/*
 * Fixed tables of remote key names, grouped into media, system and directional-pad sets, plus a
 * map from channel key names to short labels.
 */
package remote.keys;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import util.ResultUtils;

public abstract class RemoteKeyLists {

    /**
     * Public static mutable lists, shared by every caller, so adding to one changes it for all
     * code that reads it.
     */
    public static final ArrayList mediaKeys = ResultUtils.arrayListOf(new String[]{"mute", "vol_up", "vol_down", "play",
            "pause", "stop", "rew", "replay", "ff", "start", "end", "power", "timer"});

    /**
     * Only two entries: the home and back keys.
     */
    public static final ArrayList systemKeys = ResultUtils.arrayListOf(new String[]{"home", "back"});

    /**
     * Four directions plus the select key in the centre.
     */
    public static final ArrayList dpadKeys = ResultUtils.arrayListOf(new String[]{"up", "down", "left", "right", "select"});

    /** aliases such as "channel_chan_up" -> "CH+" */
    public static final HashMap channelAliases = MapsKt.hashMapOf(
            new Pair("channel_chan_up", "CH+"),
            new Pair("channel_chan_down", "CH-"),
            new Pair("channel_last_channel", "prch"));
}
