// Stand-in for the factory Firebase wraps round a named component: it keeps the name and the original.
package registrar;

import components.ComponentDefinition;

/** Stand-in for the factory Firebase wraps round a named component: it keeps the name and the original. */
public final class WrappingFactory {
    public final String name;
    public final ComponentDefinition component;
    public final int kind;

    public WrappingFactory(String name, ComponentDefinition component, int kind) {
        this.name = name;
        this.component = component;
        this.kind = kind;
    }
}
