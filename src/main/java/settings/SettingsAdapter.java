/*
 * Shows the settings screen as a RecyclerView in which each adapter position is a whole section.
 * View types 0 to 5 stand for the remove-ads, connection, appearance, preferences, about and
 * device sections. getItemViewType maps positions to those types and skips type 1 when only one
 * session type is available. onCreateViewHolder inflates the layout for a type and wraps its
 * checked child views in a binding. onBindViewHolder picks the section by the binding's class and
 * attaches listener objects that the constructor builds once and every holder shares.
 */
package settings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telsalia.util.ActionLambda;
import app.ui.AppUtils;
import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.settings.SettingsActivity;
import com.bravovik.remoteforhathway.viewsused.SessionStateContainerView;
import com.bravovik.remoteforhathway.viewsused.settings.SettingsHeader;
import com.bravovik.remoteforhathway.viewsused.settings.SettingsListItemArrow;
import com.bravovik.remoteforhathway.viewsused.settings.SettingsListItemSwitch;

import java.util.ArrayList;
import java.util.List;

import databinding.AboutSectionBinding;
import databinding.AppearanceSectionBinding;
import databinding.ConnectionSectionBinding;
import databinding.DeviceSectionBinding;
import databinding.PreferencesSectionBinding;
import databinding.RemoveAdsSectionBinding;

import navigation.SessionState;
import util.Checks;
import touch.DismissTouchListener;

/**
 * Each item is a ViewBindingHolder whose binding class, not the position, decides how
 * onBindViewHolder fills it. The handler interface lets the listener objects reach back to this
 * adapter and, through getHost, to the callback.
 */
public final class SettingsAdapter extends RecyclerView.Adapter implements SettingsHandler {
    /**
     * Receives the events the sections raise. onBindViewHolder casts it to SettingsActivity to
     * read resources, so it must be that activity, or binding the appearance section throws
     * ClassCastException.
     */
    public final SettingsEventListener callback;
    public final SettingsClickListener onDisconnectClick;
    public final SettingsClickListener onOtherAppsClick;
    public final SettingsClickListener onRateUsClick;
    public final SettingsClickListener onContactUsClick;
    public final SettingsClickListener onRemoveAdsClick;
    public final SettingsClickListener onRowClick;
    public final ThemeCheckListener onThemeChecked;
    public final SwitchCheckedListener onSwitchChecked;
    /**
     * Fixed at construction: 6 when both session types are available, otherwise 5. Later changes
     * to the two settings do not change it.
     */
    public final int itemCount;
    /**
     * A single instance shared by the remove-ads button and its image across every bind.
     */
    public final DismissTouchListener touchListener;

    public SettingsAdapter(SettingsEventListener settingsEventListener) {
        super();
        Checks.checkNotNullParameter(settingsEventListener, "callback");
        this.callback = settingsEventListener;

        // The list always gets exactly one of IR or INPUT, plus SMART when is_app_smart is set.
        // Its size is therefore 1 or 2, and it is 2 exactly when is_app_smart is true.
        List list = new ArrayList();
        if (AppSettings.getBoolean(com.google.android.gms.common.api.internal.a_2.j(), "HAS_IR"))
            list.add(SessionState.IR);
        else
            list.add(SessionState.INPUT);

        if (AppSettings.getBoolean(com.google.android.gms.common.api.internal.a_2.j(), "is_app_smart"))
            list.add(SessionState.SMART);

        // The connection section is only listed when more than one session type is available
        this.itemCount = (list.size() == 2) ? 6 : 5;
        // The touch listener is built with this adapter and the fixed arguments shown. It is
        // passed by reference to each remove-ads binding rather than recreated per bind.
        this.touchListener = new DismissTouchListener(new ActionLambda(this, 22), 0.8f, 4);

        // Each click listener is built with this adapter and a distinct integer argument. Both
        // preference switches share one instance, and both preference rows share another.
        this.onRemoveAdsClick = new SettingsClickListener(this, 0);
        this.onDisconnectClick = new SettingsClickListener(this, 1);
        this.onOtherAppsClick = new SettingsClickListener(this, 2);
        this.onRateUsClick = new SettingsClickListener(this, 3);
        this.onContactUsClick = new SettingsClickListener(this, 4);
        this.onSwitchChecked = new SwitchCheckedListener(this, 24);
        this.onRowClick = new SettingsClickListener(this, 5);
        this.onThemeChecked = new ThemeCheckListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the remove-ads section. Without this early return, the one-session
        // case below would turn position 0 into type 1.
        if (position == 0) return position;

        // The session list is rebuilt from the settings on every call, unlike itemCount, which was
        // computed once in the constructor.
        List list = new ArrayList();
        if (AppSettings.getBoolean(com.google.android.gms.common.api.internal.a_2.j(), "HAS_IR"))
            list.add(SessionState.IR);
        else
            list.add(SessionState.INPUT);

        if (AppSettings.getBoolean(com.google.android.gms.common.api.internal.a_2.j(), "is_app_smart"))
            list.add(SessionState.SMART);

        // Without the connection section, the following positions shift to the next view type
        return (list.size() == 2) ? position : position + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast comes before the null check, so a holder of another class fails with
        // ClassCastException rather than at the check.
        ViewBindingHolder settingsViewHolder = (ViewBindingHolder) viewHolder;
        Checks.checkNotNullParameter(settingsViewHolder, "holder");
        ViewBinding viewBinding = settingsViewHolder.binding;

        if (viewBinding instanceof RemoveAdsSectionBinding) {
            RemoveAdsSectionBinding removeAdsSectionBinding = (RemoveAdsSectionBinding) viewBinding;
            // The touch listener goes on both the button and the image, while taps on the
            // surrounding container go to onRemoveAdsClick.
            removeAdsSectionBinding.removeAdsBtn.setOnTouchListener(this.touchListener);
            removeAdsSectionBinding.removeAdsContainer.setOnClickListener(this.onRemoveAdsClick);
            removeAdsSectionBinding.iv.setOnTouchListener(this.touchListener);
        } else if (viewBinding instanceof AppearanceSectionBinding) {
            AppearanceSectionBinding appearanceSectionBinding = (AppearanceSectionBinding) viewBinding;
            CompoundButton radioButton;
            Resources resources = ((SettingsActivity) this.callback).getResources();
            // When resources are null, the radio group is left as it was and no change listener is
            // attached.
            if (resources != null) {
                // Mapping of the returned mode: 1 selects the day button, 2 the night button, and
                // -1 or any other value selects the automatic button. For example, a result of 2
                // checks nightThemeRB.
                int uiMode = AppUtils.getUiMode(resources, false);
                if (uiMode != -1) {
                    if (uiMode != 1) {
                        if (uiMode != 2) {
                            radioButton = appearanceSectionBinding.automaticModeRB;
                        } else {
                            radioButton = appearanceSectionBinding.nightThemeRB;
                        }
                    } else {
                        radioButton = appearanceSectionBinding.dayThemeRB;
                    }
                } else {
                    radioButton = appearanceSectionBinding.automaticModeRB;
                }
                Checks.checkNotNullExpressionValue(radioButton, "when (DayNightThemeHandl…automaticModeRB\n        }");
                // The button is checked before the group listener is attached, so the first bind
                // of a holder does not report this initial selection through onThemeChecked.
                radioButton.setChecked(true);

                // register listener
                appearanceSectionBinding.appearanceRadioGroup.setOnCheckedChangeListener(this.onThemeChecked);
            }
        } else if (viewBinding instanceof PreferencesSectionBinding) {
            PreferencesSectionBinding preferencesSectionBinding = (PreferencesSectionBinding) viewBinding;

            // The one-element array only holds the stored value. The default of true applies when
            // the key has never been written.
            boolean[] zArr = new boolean[1];
            zArr[0] = com.google.android.gms.common.api.internal.a_2.j().prefs.getBoolean("vibrate_on", true);

            // Both switches share onSwitchChecked, so the preference key stored as the tag is what
            // tells the two switches apart when the listener is called.
            preferencesSectionBinding.vibrationOption.getSwitchView().setTag("vibrate_on");
            SettingsListItemSwitch settingsListItemSwitch = preferencesSectionBinding.vibrationOption;
            settingsListItemSwitch.getSwitchView().setCheckedState(zArr[0]);
            settingsListItemSwitch.getSwitchView().setOnCheckedChangeListener(this.onSwitchChecked);
            // Tapping anywhere on the row goes to the shared onRowClick, separately from the
            // switch's own change listener.
            settingsListItemSwitch.getParentContainer().setOnClickListener(this.onRowClick);

            boolean[] zArr2 = new boolean[1];
            // Same steps as the vibration switch, for the auto-connect key, also defaulting to
            // true.
            zArr2[0] = com.google.android.gms.common.api.internal.a_2.j().prefs.getBoolean("auto_connect_on", true);
            preferencesSectionBinding.autoConnectOption.getSwitchView().setTag("auto_connect_on");
            preferencesSectionBinding.autoConnectOption.getSwitchView().setCheckedState(zArr2[0]);
            preferencesSectionBinding.autoConnectOption.getSwitchView().setOnCheckedChangeListener(this.onSwitchChecked);
            preferencesSectionBinding.autoConnectOption.getParentContainer().setOnClickListener(this.onRowClick);

        } else if (viewBinding instanceof AboutSectionBinding) {
            AboutSectionBinding aboutSectionBinding = (AboutSectionBinding) viewBinding;
            // All three rows of the about section only get click listeners here; nothing in them
            // depends on state.
            aboutSectionBinding.contactUsOption.setOnClickListener(this.onContactUsClick);
            aboutSectionBinding.otherAppsOption.setOnClickListener(this.onOtherAppsClick);
            aboutSectionBinding.rateUsOption.setOnClickListener(this.onRateUsClick);
        } else if (viewBinding instanceof DeviceSectionBinding) {
            DeviceSectionBinding deviceSectionBinding = (DeviceSectionBinding) viewBinding;

            // The device section is only shown while a device is connected
            if (App.appServices == null) {
                // Visibility is set in both branches because holders are recycled. A holder hidden
                // on an earlier bind must be made visible again when a device is present.
                deviceSectionBinding.root.setVisibility(View.GONE);
            } else {
                deviceSectionBinding.root.setVisibility(View.VISIBLE);
                // The disconnect listener is attached only while the section is visible.
                deviceSectionBinding.disconnectDeviceOption.setOnClickListener(this.onDisconnectClick);
            }
        } else if (viewBinding instanceof ConnectionSectionBinding) {
            ConnectionSectionBinding connectionSectionBinding = (ConnectionSectionBinding) viewBinding;
            // The availability check is repeated at bind time. If the settings now give a single
            // session type, the section hides itself instead of showing one option.
            List list = new ArrayList();
            if (AppSettings.getBoolean(com.google.android.gms.common.api.internal.a_2.j(), "HAS_IR"))
                list.add(SessionState.IR);
            else
                list.add(SessionState.INPUT);
            if (AppSettings.getBoolean(com.google.android.gms.common.api.internal.a_2.j(), "is_app_smart"))
                list.add(SessionState.SMART);
            if (list.size() < 2) {
                connectionSectionBinding.root.setVisibility(View.GONE);
                // Returning here leaves the content view's previous callback in place on a
                // recycled holder.
                return;
            }
            connectionSectionBinding.root.setVisibility(View.VISIBLE);
            // The session container gets the same callback object the adapter was built with.
            connectionSectionBinding.content.setCallback(this.callback);
        } else {
            // All six binding classes that onCreateViewHolder can create are handled above, so
            // this is reached only for any other binding.
            throw new RuntimeException("What is dis binding??");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The nested checks select the layout by view type: 0 remove ads, 1 connection, 2
        // appearance, 3 preferences, 4 about, 5 device. Any other value throws.
        Checks.checkNotNullParameter(viewGroup, "parent");
        ViewBinding removeAdsBinding;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
                        if (viewType != 4) {
                            if (viewType == 5) {
                                // The parent is passed only for layout parameters. attachToRoot is
                                // false because RecyclerView attaches the item view itself.
                                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_section_device, viewGroup, false);
                                int i2 = R.id.disconnectDeviceOption;
                                SettingsListItemArrow settingsListItemArrow = (SettingsListItemArrow) ViewBindings.findChildViewById(inflate, i2);
                                if (settingsListItemArrow != null) {
                                    int i3 = R.id.header;
                                    SettingsHeader settingsHeader = (SettingsHeader) ViewBindings.findChildViewById(inflate, i3);
                                    // The header must exist even though DeviceSectionBinding keeps
                                    // only the root and the disconnect row.
                                    if (settingsHeader != null) {
                                        return new ViewBindingHolder(new DeviceSectionBinding((ConstraintLayout) inflate, settingsListItemArrow));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                                } else {
                                    i2 = R.id.disconnectDeviceOption;
                                }
                                // Reached only when the disconnect row is missing from the
                                // inflated layout. The message names that view's resource.
                                String resourceName = inflate.getResources().getResourceName(i2);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            throw new RuntimeException("What is dis section??");
                        }
                        // Every required child is looked up in order, and the first missing one
                        // throws NullPointerException naming its resource. The header is checked
                        // but not stored in the binding.
                        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_section_about, viewGroup, false);
                        int i4 = R.id.contactUsOption;
                        SettingsListItemArrow settingsListItemArrow2 = (SettingsListItemArrow) ViewBindings.findChildViewById(inflate2, i4);
                        if (settingsListItemArrow2 != null) {
                            int i5 = R.id.header;
                            SettingsHeader settingsHeader2 = (SettingsHeader) ViewBindings.findChildViewById(inflate2, i5);
                            if (settingsHeader2 != null) {
                                int i6 = R.id.otherAppsOption;
                                SettingsListItemArrow settingsListItemArrow3 = (SettingsListItemArrow) ViewBindings.findChildViewById(inflate2, i6);
                                if (settingsListItemArrow3 != null) {
                                    int i7 = R.id.rateUsOption;
                                    SettingsListItemArrow settingsListItemArrow4 = (SettingsListItemArrow) ViewBindings.findChildViewById(inflate2, i7);
                                    if (settingsListItemArrow4 != null) {
                                        return new ViewBindingHolder(new AboutSectionBinding((ConstraintLayout) inflate2, settingsListItemArrow2, settingsListItemArrow3, settingsListItemArrow4));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i7)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i6)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i5)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
                    }
                    // The preferences binding takes the auto-connect switch before the vibration
                    // switch, matching the order of the lookups.
                    View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_section_preferences, viewGroup, false);
                    int i8 = R.id.autoConnectOption;
                    SettingsListItemSwitch settingsListItemSwitch = (SettingsListItemSwitch) ViewBindings.findChildViewById(inflate3, i8);
                    if (settingsListItemSwitch != null) {
                        int i9 = R.id.header;
                        SettingsHeader settingsHeader3 = (SettingsHeader) ViewBindings.findChildViewById(inflate3, i9);
                        if (settingsHeader3 != null) {
                            int i10 = R.id.vibrationOption;
                            SettingsListItemSwitch settingsListItemSwitch2 = (SettingsListItemSwitch) ViewBindings.findChildViewById(inflate3, i10);
                            if (settingsListItemSwitch2 != null) {
                                return new ViewBindingHolder(new PreferencesSectionBinding((ConstraintLayout) inflate3, settingsListItemSwitch, settingsListItemSwitch2));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i10)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i9)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i8)));
                }
                // The appearance layout needs the radio group, all three radio buttons and the
                // header. onBindViewHolder later reads the group and the buttons from the binding.
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_section_appearance, viewGroup, false);
                int i11 = R.id.appearanceRadioGroup;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate4, i11);
                if (radioGroup != null) {
                    int i12 = R.id.automaticModeRB;
                    AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate4, i12);
                    if (appCompatRadioButton != null) {
                        int i13 = R.id.dayThemeRB;
                        AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate4, i13);
                        if (appCompatRadioButton2 != null) {
                            int i14 = R.id.header;
                            SettingsHeader settingsHeader4 = (SettingsHeader) ViewBindings.findChildViewById(inflate4, i14);
                            if (settingsHeader4 != null) {
                                int i15 = R.id.nightThemeRB;
                                AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate4, i15);
                                if (appCompatRadioButton3 != null) {
                                    return new ViewBindingHolder(new AppearanceSectionBinding((ConstraintLayout) inflate4, radioGroup, appCompatRadioButton, appCompatRadioButton2, appCompatRadioButton3));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i15)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i14)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i13)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i12)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i11)));
            } else {
                // Type 1 falls through to the shared return at the end instead of returning here.
                View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_section_connection, viewGroup, false);
                int i16 = R.id.content;
                SessionStateContainerView sessionStateContainerView = (SessionStateContainerView) ViewBindings.findChildViewById(inflate5, i16);
                if (sessionStateContainerView != null) {
                    removeAdsBinding = new ConnectionSectionBinding((ConstraintLayout) inflate5, sessionStateContainerView);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i16)));
                }
            }
        } else {
            // Type 0 also assigns removeAdsBinding and falls through to the final return. Types 2
            // to 5 return from inside their own branches.
            View inflate6 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_section_remove_ads, viewGroup, false);
            int i17 = R.id.header;
            SettingsHeader settingsHeader5 = (SettingsHeader) ViewBindings.findChildViewById(inflate6, i17);
            if (settingsHeader5 != null) {
                int i18 = R.id.iv;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate6, i18);
                if (appCompatImageView != null) {
                    int i19 = R.id.removeAdsBtn;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i19);
                    if (constraintLayout != null) {
                        int i20 = R.id.removeAdsContainer;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i20);
                        if (constraintLayout2 != null) {
                            removeAdsBinding = new RemoveAdsSectionBinding((ConstraintLayout) inflate6, appCompatImageView, constraintLayout, constraintLayout2);
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i20)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i19)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i18)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i17)));
            }
        }
        // Only types 0 and 1 reach this line, so removeAdsBinding holds either the remove-ads or
        // the connection binding.
        return new ViewBindingHolder(removeAdsBinding);
    }

    @Override
    public Object getHost() {
        // Hands the callback given to the constructor to whoever holds this adapter as a
        // SettingsHandler.
        return callback;
    }

    @Override
    public int getItemCount() {
        // Returns the count fixed in the constructor, and getItemViewType maps each position below
        // it to a view type.
        return this.itemCount;
    }
}
