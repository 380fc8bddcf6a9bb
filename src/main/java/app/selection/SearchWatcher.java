/*
 * Filters the owning fragment's app list on each text change and passes the result to the
 * fragment's showResults. Names match the query without regard to case. Each change first empties
 * the adapter's visible rows and notifies, then rebuilds from adapter.allItems. allItems must
 * therefore hold every app entry; this code only reads it and never narrows it. Only onTextChanged
 * does work; the other two callbacks do nothing beyond a null check.
 */
package app.selection;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import databinding.ResultsView;

import kotlin.collections.CollectionsKt;

import util.Checks;

import apps.AppEntry;

import kotlin.text.StringsKt;

/**
 * A watcher for the search input
 */
public final class SearchWatcher implements TextWatcher {

    public final AppsFragment owner;
    public final ResultsView resultsView;

    public SearchWatcher(AppsFragment owner, ResultsView resultsView) {
        this.owner = owner;
        this.resultsView = resultsView;
    }

    @Override
    public final void beforeTextChanged(CharSequence string, int start, int count, int after) {
        Checks.checkNotNullParameter(string, "string");
    }

    @Override
    public final void onTextChanged(CharSequence currQuery, int start, int before, int count) {
        Checks.checkNotNullParameter(currQuery, "currQuery");
        AppsFragment fragment = this.owner;
        SelectionAdapter adapter = fragment.adapter;
        adapter.visibleItems.clear();
        adapter.notifyDataSetChanged();
        // Locale.ROOT keeps lowercasing independent of the device language, so the same query
        // matches the same names on every device.
        String query = currQuery.toString().toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(query, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        boolean isEmpty = Checks.areEqual(query, "");
        SelectionAdapter currentAdapter = fragment.adapter;
        if (isEmpty) {
            // An empty query restores every app. The rows are fresh AppEntry copies with the same
            // name and extra, not the stored objects.
            ResultsView results = fragment.resultsView;
            if (results != null) {
                Iterable allApps = (Iterable) (List) currentAdapter.allItems;
                ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allApps, 10));

                for (AppEntry entry : (Iterable<AppEntry>) allApps) {
                    String name = entry.name;
                    Checks.checkNotNullParameter(name, "name");
                    copies.add(new AppEntry(name, entry.extra));
                }

                fragment.showResults(results, copies);
            }
            return;
        }

        Iterable allApps = (Iterable) (List) currentAdapter.allItems;
        ArrayList matches = new ArrayList<>();

        for (Object element : allApps) {
            String lowerName = ((AppEntry) element).name.toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Both sides are already lowercase, so this plain substring test ignores case. The
            // query "pho" matches "Photo_Editor" through "photo_editor".
            if (StringsKt.contains(lowerName, query, false)) {
                matches.add(element);
            }
        }

        fragment.showResults(this.resultsView, matches);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
