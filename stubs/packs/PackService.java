// Stand-in for the asset-pack library's service: syncs the installed packs.
package packs;

import java.util.HashMap;

import tasks.TaskResult;

/** Stand-in for the asset-pack library's service: syncs the installed packs. */
public interface PackService {
    TaskResult sync(HashMap packInfo);
}
