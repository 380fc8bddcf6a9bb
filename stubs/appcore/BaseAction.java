// Stand-in for the library base class of action.ActionTask (nothing calls it).
package appcore;

/** Stand-in for the library base class of action.ActionTask (nothing calls it). */
public abstract class BaseAction {
}
