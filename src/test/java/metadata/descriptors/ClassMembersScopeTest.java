/*
 * Checks that ClassMembersScope.hasClass matches the FqName of a descriptor in its member list and
 * no other name. The one member is an anonymous DescriptorWithFqName whose getScope just returns
 * null.
 */
package metadata.descriptors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;

import descriptorimpl.DescriptorWithFqName;
import names.FqName;
import scopes.Scope;

public class ClassMembersScopeTest {

    @Test
    public void hasClassIsTrueOnlyForAMembersName() {
        ArrayList<Object> members = new ArrayList<>();
        members.add(new DescriptorWithFqName(new FqName("a.b")) {
            @Override
            public Scope getScope() {
                return null;
            }
        });
        ClassMembersScope scope = new ClassMembersScope(members);
        assertTrue(scope.hasClass(new FqName("a.b")));
        // a.c differs from a.b only in its last segment.
        assertFalse(scope.hasClass(new FqName("a.c")));
    }
}
