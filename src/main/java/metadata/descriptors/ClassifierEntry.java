/*
 * Member entry that exposes its function, its owner class and whether it is inner.
 */
package metadata.descriptors;

public interface ClassifierEntry extends MemberEntry {
    FunctionDescriptor getFunction();

    ClassDescriptorImpl getOwnerClass();

    boolean isInner();
}
