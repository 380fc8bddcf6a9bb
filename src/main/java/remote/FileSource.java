package remote;

/**
 * One remote the app ships: its name, which is also its asset folder under remotes/dirs, and its
 * category.
 */
public final class FileSource {
    public final String name;
    public final RemoteCategory category;
    public final String directory;
    public final String id;

    public FileSource(String name, RemoteCategory category) {
        this.name = name;
        this.category = category;
        this.directory = name;
        this.id = name;
    }

    public String getName() {
        return name;
    }
}
