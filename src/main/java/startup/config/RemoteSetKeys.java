/*
 * Holds a one-entry key list, "sets_holder", as a public mutable list shared by every caller.
 */
package startup.config;

import java.util.ArrayList;

import util.ResultUtils;

public abstract class RemoteSetKeys {

    public static final ArrayList<String> keys = ResultUtils.arrayListOf(new String[]{"sets_holder"});
}
