/*
 * Drives one RecyclerView in one of three modes fixed by the constructor: all apps (type 0),
 * recent apps (type 1) or media gallery (type 2). onCreateViewHolder and onBindViewHolder both
 * switch on type to pick the row layout and the binding. visibleItems holds the rows on screen. In
 * the app modes rows are AppEntry objects whose names select a drawable by resource name, with a
 * lazily built placeholder when none exists. In gallery mode rows are Asset objects loaded from
 * their URI, and allItems holds the selected position.
 */
package app.selection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bravovik.remoteforhathway.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import animation.LazyValueProvider;

import app.media.Asset;
import app.media.PhotoAsset;
import app.media.VideoAsset;

import gallery.GalleryHost;
import gallery.ItemViewHolder;

import databinding.AppItemBinding;
import databinding.MediaItemBinding;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import util.Checks;

import ui.ViewAnimations;


import apps.AppEntry;
import apps.AppRows;

import actions.ClickAction;

import alpha.Alpha;
import alpha.Alphas;

public final class SelectionAdapter extends RecyclerView.Adapter {

    /**
     * Rows currently shown; getItemCount and every bind read this list. updateItems replaces it
     * and the search code clears it, so notify the adapter after any change.
     */
    public ArrayList visibleItems;
    // All apps in the app modes; the selected position in the gallery mode.
    public Object allItems;
    /**
     * An AppsHost, RecentAppsHost or GalleryHost, depending on type; loadThumbnail casts it back
     * to one of the app-mode host types.
     */
    public Object host;
    /**
     * 0, 1 or 2, set by whichever constructor runs and never changed, so every switch on it takes
     * the same branch for the adapter's lifetime.
     */
    public final int type;
    /**
     * Holds a Lazy placeholder only in the app modes; the gallery constructor leaves it null.
     */
    public Serializable placeholderDrawable;
    /**
     * One listener object attached to every row; ClickAction gets a different number in each mode
     * (6, 8 or 11).
     */
    public final ClickAction itemClickListener;

    /**
     * All-apps mode: both lists start empty.
     */
    public SelectionAdapter(AppsHost host) {
        super();
        this.type = 0;
        this.host = host;
        this.visibleItems = new ArrayList();
        this.allItems = new ArrayList();
        this.itemClickListener = new ClickAction(this, 6);
        this.placeholderDrawable = Checks.createLazy(LazyValueProvider.ALL_APPS_PLACEHOLDER);
    }

    /**
     * Gallery mode: allItems stays null, so no row shows a selection border until a position is
     * stored there. No placeholder is created.
     */
    public SelectionAdapter(GalleryHost host) {
        super();
        this.type = 2;
        this.host = host;
        this.visibleItems = new ArrayList();
        this.itemClickListener = new ClickAction(this, 11);
    }

    /**
     * Recent-apps mode: same setup as all-apps mode, with its own placeholder provider and
     * listener number.
     */
    public SelectionAdapter(RecentAppsHost host) {
        super();
        this.type = 1;
        this.host = host;
        this.visibleItems = new ArrayList();
        this.allItems = new ArrayList();
        this.itemClickListener = new ClickAction(this, 8);
        this.placeholderDrawable = Checks.createLazy(LazyValueProvider.RECENT_APPS_PLACEHOLDER);
    }

    /**
     * Shows the border only on the row whose position equals the Integer held in allItems.
     */
    public final void applySelection(int position, View border) {
        Integer index = (Integer) this.allItems;
        if (index != null) {
            Checks.checkNotNull(index);
            // The Integer is unboxed, so values compare as numbers: allItems 3 with position 3
            // shows the border, and position 4 hides it.
            if (index == position) {
                border.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Hiding must be explicit because a recycled row may still carry the border from the
        // position it showed before.
        border.setVisibility(View.GONE);
    }

    /**
     * Returns the live list, not a copy; changes made through it do not notify the adapter.
     */
    public final ArrayList getVisibleItems() {
        switch (this.type) {
            case 0:
                return this.visibleItems;
            default:
                return this.visibleItems;
        }
    }

    /**
     * Looks up a drawable whose resource name derives from the app name. Returns that name when
     * the drawable is found, or null when the host, its context or the drawable is missing.
     */
    public final String loadThumbnail(AppCompatImageView imageView, String path) {
        String resName = null;
        switch (this.type) {
            case 0: {
                AppsHost appsHost = (AppsHost) this.host;
                if (appsHost != null) {
                    Context context = appsHost.getContext();
                    if (context != null) {
                        String drawableName = AppRows.drawableName(path);
                        // getIdentifier returns 0 when the app's package has no drawable with that
                        // name.
                        int resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
                        if (resId != 0) {
                            // Glide loads the resource asynchronously. Setting full opacity undoes
                            // any dimming left by a placeholder on a recycled row.
                            Glide.with(context).load(resId).into(imageView);
                            imageView.setAlpha(1.0F);
                            resName = drawableName;
                        } else {
                            imageView.setImageDrawable(this.getPlaceholder());
                            Alpha alpha = Alphas.DEFAULT;
                            Checks.checkNotNullParameter(alpha, "<this>");
                            // Maps an alpha value a to 0.5 + a/2, so 0 gives 0.5 and 1 gives 1.0.
                            // For values in 0..1, the placeholder is at least half opaque.
                            imageView.setAlpha(alpha.floatValue() * 0.5F + 0.5F);
                        }
                    }
                }
                return resName;
            }
            // Serves recent-apps mode with the same lookup through its own host type.
            default: {
                RecentAppsHost recentAppsHost = (RecentAppsHost) this.host;
                if (recentAppsHost != null) {
                    Context context = recentAppsHost.getContext();
                    if (context != null) {
                        String drawableName = AppRows.drawableName(path);
                        int resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
                        if (resId != 0) {
                            Glide.with(context).load(resId).into(imageView);
                            imageView.setAlpha(1.0F);
                            resName = drawableName;
                        } else {
                            imageView.setImageDrawable(this.getPlaceholder());
                            Alpha alpha = Alphas.DEFAULT;
                            Checks.checkNotNullParameter(alpha, "<this>");
                            imageView.setAlpha(alpha.floatValue() * 0.5F + 0.5F);
                        }
                    }
                }
                return resName;
            }
        }
    }

    /**
     * Builds the placeholder on first use and returns the cached drawable after that; both
     * branches read the same field.
     */
    public final GradientDrawable getPlaceholder() {
        switch (this.type) {
            case 0:
                return (GradientDrawable) ((Lazy) this.placeholderDrawable).getValue();
            default:
                return (GradientDrawable) ((Lazy) this.placeholderDrawable).getValue();
        }
    }

    /**
     * Counts visibleItems in every mode.
     */
    @Override
    public final int getItemCount() {
        int count;
        switch (this.type) {
            case 0:
                count = this.visibleItems.size();
                break;
            case 1:
                count = this.visibleItems.size();
                break;
            default:
                count = this.visibleItems.size();
                break;
        }

        return count;
    }

    /**
     * Puts new assets before the current rows and drops repeats by full name, keeping the first
     * one seen. A new asset therefore replaces a shown one with the same name and moves to the
     * top.
     */
    public final void updateItems(ArrayList newItems) {
        ArrayList full = new ArrayList(CollectionsKt.plus((Collection) newItems, (Iterable) this.visibleItems));
        HashSet seen = new HashSet<>();
        ArrayList<Asset> distinct = new ArrayList<>();
        Iterator iterator = full.iterator();

        while (iterator.hasNext()) {
            Asset item = (Asset) iterator.next();
            // HashSet.add returns false for a name already seen. For example, visible [a, b] and
            // new [c, b2], where b2 shares b's full name, give [c, b2, a].
            if (seen.add(item.getFullName())) {
                distinct.add(item);
            }
        }

        // The result is copied into a fresh ArrayList, so the adapter keeps no reference to the
        // list passed in.
        Collection copy = (Collection) CollectionsKt.toList(distinct);
        this.visibleItems = new ArrayList(copy);
        // The new items come first, so every row may have moved.
        this.notifyDataSetChanged();
    }

    /**
     * Binds by mode; each branch reads the row at position from visibleItems, which must still
     * hold that index.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                AppItemHolder appHolder = (AppItemHolder) holder;
                Checks.checkNotNullParameter(appHolder, "holder");
                Object item = this.visibleItems.get(position);
                Checks.checkNotNullExpressionValue(item, "items.get(position)");
                AppEntry currentApp = (AppEntry) item;
                AppItemBinding binding = appHolder.binding;
                // Underscores become spaces before formatting; the name "Photo_Editor" reaches
                // formatTitle as "Photo Editor".
                binding.titleTV.setText(ViewAnimations.formatTitle(currentApp.name.replace("_", " ")));
                AppCompatImageView iv = binding.iv;
                Checks.checkNotNullExpressionValue(iv, "holder.binding.iv");
                // The raw name, with underscores kept, selects the drawable. The resource name
                // found, or null, goes to AppRows.tag together with the row view and its position.
                String resName = this.loadThumbnail(iv, currentApp.name);
                View itemView = appHolder.itemView;
                Checks.checkNotNullExpressionValue(itemView, "holder.itemView");
                AppRows.tag(resName, itemView, position);
                appHolder.itemView.setOnClickListener(this.itemClickListener);
                break;
            }
            case 1: {
                RecentAppItemHolder recentHolder = (RecentAppItemHolder) holder;
                Checks.checkNotNullParameter(recentHolder, "holder");
                Object item = this.visibleItems.get(position);
                Checks.checkNotNullExpressionValue(item, "items.get(position)");
                AppEntry currentApp = (AppEntry) item;
                String name = currentApp.name;
                // A recent entry with a null name is skipped, and the row's views are not touched.
                if (name != null) {
                    AppItemBinding binding = recentHolder.binding;
                    binding.titleTV.setText(ViewAnimations.formatTitle(name.replace("_", " ")));
                    AppCompatImageView iv = binding.iv;
                    Checks.checkNotNullExpressionValue(iv, "holder.binding.iv");
                    String resName = this.loadThumbnail(iv, currentApp.name);
                    View itemView = recentHolder.itemView;
                    Checks.checkNotNullExpressionValue(itemView, "holder.itemView");
                    AppRows.tag(resName, itemView, position);
                    recentHolder.itemView.setOnClickListener(this.itemClickListener);
                }
                break;
            }
            default: {
                ItemViewHolder assetHolder = (ItemViewHolder) holder;
                Checks.checkNotNullParameter(assetHolder, "holder");
                Object item = this.visibleItems.get(position);
                Checks.checkNotNullExpressionValue(item, "items[position]");
                Asset asset = (Asset) item;
                MediaItemBinding binding = assetHolder.binding;
                ((ConstraintLayout) binding.root).setTag(Integer.valueOf(position));
                ((ConstraintLayout) binding.root).setOnClickListener(this.itemClickListener);
                // Glide.with(view) ties the image load to the row view's lifecycle.
                Uri uri = Uri.parse(asset.getUriString());
                Glide.with(assetHolder.itemView).load(uri).into((AppCompatImageView) binding.photoIv);
                View camIv = binding.camIv;
                AppCompatTextView durationTv = binding.durationTv;
                // Photos hide the duration label and the camera icon; videos show both.
                if (asset instanceof PhotoAsset) {
                    Checks.checkNotNullExpressionValue(durationTv, "holder.binding.durationTv");
                    durationTv.setVisibility(View.GONE);
                    View camView = (AppCompatImageView) camIv;
                    Checks.checkNotNullExpressionValue(camView, "holder.binding.camIv");
                    camView.setVisibility(View.GONE);
                } else if (asset instanceof VideoAsset) {
                    Checks.checkNotNullExpressionValue(durationTv, "holder.binding.durationTv");
                    durationTv.setVisibility(View.VISIBLE);
                    VideoAsset video = (VideoAsset) asset;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    long duration = video.duration;
                    // Minutes count the whole duration and do not wrap into hours, so 3,725,000 ms
                    // shows as 62:05.
                    long minutes = timeUnit.toMinutes(duration);
                    // Seconds are those left after the whole minutes: 125,000 ms gives 2 minutes
                    // and 125 - 120 = 5 seconds, shown as 02:05.
                    long seconds = timeUnit.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes);
                    Object[] args = new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)};
                    String durationString = String.format("%02d:%02d", Arrays.copyOf(args, 2));
                    Checks.checkNotNullExpressionValue(durationString, "format(format, *args)");
                    durationTv.setText(durationString);
                    View camView = (AppCompatImageView) camIv;
                    Checks.checkNotNullExpressionValue(camView, "holder.binding.camIv");
                    camView.setVisibility(View.VISIBLE);
                }

                View selectedBorderView = binding.selectedBorderView;
                Checks.checkNotNullExpressionValue(selectedBorderView, "holder.binding.selectedBorderView");
                // Runs on every bind, so the border follows the stored position as rows are
                // recycled.
                this.applySelection(position, selectedBorderView);
                break;
            }
        }

    }

    /**
     * Inflates the mode's row layout without attaching it, because RecyclerView adds the view
     * itself, then wraps the required children in a binding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                Checks.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_selection_all_apps_list_item, parent, false);
                // missingId holds the id whose lookup failed, so the exception names it. It starts
                // as titleTV and switches to iv when the image view is absent.
                int missingId = R.id.titleTV;
                ConstraintLayout layout = (ConstraintLayout) view;
                AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv);
                if (iv != null) {
                    AppCompatTextView titleTV = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleTV);
                    if (titleTV != null) {
                        AppItemBinding binding = new AppItemBinding(layout, iv, titleTV, 0);
                        return new AppItemHolder(binding);
                    }
                } else {
                    missingId = R.id.iv;
                }

                // Reached only when a required child is absent; the message carries the full
                // resource name of that id.
                String id = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
            case 1: {
                Checks.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_selection_recent_apps_list_item, parent, false);
                int missingId = R.id.titleTV;
                ConstraintLayout layout = (ConstraintLayout) view;
                AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv);
                if (iv != null) {
                    AppCompatTextView titleTV = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleTV);
                    if (titleTV != null) {
                        AppItemBinding binding = new AppItemBinding(layout, iv, titleTV, 1);
                        return new RecentAppItemHolder(binding);
                    }
                } else {
                    missingId = R.id.iv;
                }

                String id = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
            default: {
                Checks.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_asset_list_item, parent, false);
                // Each id is stored just before its lookup. If cam_iv and duration_tv are found
                // but photo_iv is not, the exception names photo_iv.
                int missingId = R.id.cam_iv;
                AppCompatImageView camIv = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cam_iv);
                if (camIv != null) {
                    missingId = R.id.duration_tv;
                    AppCompatTextView durationTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.duration_tv);
                    if (durationTextView != null) {
                        missingId = R.id.photo_iv;
                        AppCompatImageView photoIv = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photo_iv);
                        if (photoIv != null) {
                            missingId = R.id.selected_border_view;
                            View selectedBorderView = ViewBindings.findChildViewById(view, R.id.selected_border_view);
                            if (selectedBorderView != null) {
                                MediaItemBinding binding = new MediaItemBinding((ConstraintLayout) view, camIv, durationTextView, photoIv, selectedBorderView);
                                return new ItemViewHolder(binding);
                            }
                        }
                    }
                }

                String id = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
        }
    }
}
