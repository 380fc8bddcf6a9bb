// Stand-in for play-services' DynamiteModule.VersionPolicy.SelectionResult.
package modules;

/** Stand-in for play-services' DynamiteModule.VersionPolicy.SelectionResult. */
public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    /** -1 local, 1 remote, 0 neither. */
    public int selection;

    public ModuleSelection(int selection) {
        this.selection = selection;
    }
}
