// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope with another shape): only what its callers use.
package members;

/** ~ kotlin-reflect's MemberScope, as ClassDescriptor.getUnsubstitutedMemberScope returns it: no member is called. */
public interface MemberScope {
}
