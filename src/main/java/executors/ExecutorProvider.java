/*
 * Supplies ExecutorDispatcher instances for four executor qualifiers through the InstanceFactory
 * interface. Each shared static instance fixes a kind. create hands the resolver to
 * provideDispatcher, which looks up an Executor under a QualifiedKey pairing the qualifier class
 * with Executor.class and wraps it. A new dispatcher is built on every call.
 */
package executors;

import components.ComponentResolver;

import java.util.concurrent.Executor;

import coroutinesupport.ExecutorDispatcher;

import executors.PrimaryExecutor;
import executors.QuaternaryExecutor;
import executors.SecondaryExecutor;
import executors.TertiaryExecutor;

import components.InstanceFactory;
import components.QualifiedKey;

public final class ExecutorProvider implements InstanceFactory {
    public static final ExecutorProvider primary = new ExecutorProvider(0);
    public static final ExecutorProvider secondary = new ExecutorProvider(1);
    public static final ExecutorProvider tertiary = new ExecutorProvider(2);
    public static final ExecutorProvider quaternary = new ExecutorProvider(3);
    /**
     * 0, 1 and 2 select the primary, secondary and tertiary qualifiers; any other value, including
     * 3, selects the quaternary one.
     */
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    // Wraps the executor registered under this provider's qualifier
    public final ExecutorDispatcher provideDispatcher(ComponentResolver component) {
        switch (this.kind) {
            case 0: {
                Object instance = component.get(new QualifiedKey(PrimaryExecutor.class, Executor.class));
                // The cast throws ClassCastException if the resolver returns something that is not
                // an Executor.
                Executor executor = (Executor) instance;
                return new ExecutorDispatcher(executor);
            }
            case 1: {
                Object instance = component.get(new QualifiedKey(SecondaryExecutor.class, Executor.class));
                Executor executor = (Executor) instance;
                return new ExecutorDispatcher(executor);
            }
            case 2: {
                Object instance = component.get(new QualifiedKey(TertiaryExecutor.class, Executor.class));
                Executor executor = (Executor) instance;
                return new ExecutorDispatcher(executor);
            }
            default: {
                Object instance = component.get(new QualifiedKey(QuaternaryExecutor.class, Executor.class));
                Executor executor = (Executor) instance;
                return new ExecutorDispatcher(executor);
            }
        }
    }

    @Override // components.InstanceFactory
    public final Object create(ComponentResolver component) {
        // Every branch makes the same call, so the result depends only on how provideDispatcher
        // treats kind.
        switch (this.kind) {
            case 0:
                return provideDispatcher(component);
            case 1:
                return provideDispatcher(component);
            case 2:
                return provideDispatcher(component);
            default:
                return provideDispatcher(component);
        }
    }
}
