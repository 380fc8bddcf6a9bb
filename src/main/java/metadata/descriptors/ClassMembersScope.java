/*
 * Answers lookups by qualified name over a fixed collection of member descriptors handed in at
 * construction. Each lookup compares every member's fqName with the requested one using
 * Checks.areEqual. Before the comparison it casts the member to ScopeOwner and then to
 * DescriptorWithFqName, so an element of any other type makes the lookup throw ClassCastException.
 * Function lookup takes another route: it maps the members through DescriptorMapper and filters
 * the resulting sequence with FqNameFilter.
 */
package metadata.descriptors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import names.FqName;

import kotlin.collections.CollectionsKt;

import descriptorimpl.DescriptorWithFqName;

import util.Checks;
import kotlin.sequences.SequencesKt;

import callbacks.DoneClickCallback;

public final class ClassMembersScope implements ClassMembersLookup {
    /**
     * Refers to the constructor's list itself and not a copy, so later changes to that list show
     * up in every lookup.
     */
    public final Collection members;

    public ClassMembersScope(ArrayList members) {
        this.members = members;
    }

    @Override
    public final boolean hasClass(FqName fqName) {
        boolean result;
        Checks.checkNotNullParameter(fqName, "fqName");
        Iterable iterable = (Iterable) this.members;
        // Skips the scan for an empty collection; an empty list returns false without creating an
        // iterator.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Stops at the first match, so two members sharing a name give the same true
                    // as one.
                    if (Checks.areEqual(((DescriptorWithFqName) ((ScopeOwner) it.next())).fqName, fqName)) {
                        result = true;
                        break;
                    }
                } else {
                    result = false;
                    break;
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final List getClassMembers(FqName fqName) {
        Checks.checkNotNullParameter(fqName, "fqName");
        Iterable iterable = (Iterable) this.members;
        ArrayList arrayList = new ArrayList();
        // Keeps every match in iteration order, so two members with the same fqName both appear;
        // when nothing matches, the result is a new empty list.
        for (Object member : iterable) {
            if (Checks.areEqual(((DescriptorWithFqName) ((ScopeOwner) member)).fqName, fqName)) {
                arrayList.add(member);
            }
        }
        return arrayList;
    }

    @Override
    public final void collectClasses(FqName fqName, ArrayList arrayList) {
        Checks.checkNotNullParameter(fqName, "fqName");
        for (Object member : this.members) {
            if (Checks.areEqual(((DescriptorWithFqName) ((ScopeOwner) member)).fqName, fqName)) {
                arrayList.add(member);
            }
        }
    }

    @Override
    public final Collection getFunctionsByName(FqName fqName, DoneClickCallback nameFilter) {
        Checks.checkNotNullParameter(fqName, "fqName");
        Checks.checkNotNullParameter(nameFilter, "nameFilter");
        // Maps each member through DescriptorMapper and keeps those that FqNameFilter accepts for
        // fqName. It then copies the sequence into a list and passes it through
        // optimizeReadOnlyList.
        return (Collection) CollectionsKt.optimizeReadOnlyList(SequencesKt.toList(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence((Iterable) this.members), DescriptorMapper.INSTANCE), new FqNameFilter(fqName, 0))));
    }
}
