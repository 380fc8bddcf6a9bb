/*
 * Tests SearchActivityNew. The cases are a manual search that finds a StandInBox on loopback, a
 * search with nothing to find, editing and removing a saved device, opening a connection or the
 * settings, and background discovery over Wi-Fi that moves a saved box to a new address. Before
 * each activity is built, the SearchRepository instance and App.appServices are cleared and the
 * box settings are pointed at loopback. stopBox stops any box and restores those settings
 * afterwards. Searches run in real time, so waitForIdleSearch polls the button text.
 */
package com.bravovik.remoteforhathway.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.adapters.smart.devices.SavedContactableDevice;
import com.bravovik.remoteforhathway.connect.ConnectionActivity;
import com.bravovik.remoteforhathway.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.List;

import adapters.AvailableDeviceViewHolder;
import box.StandInBox;
import repository.SearchRepository;
import search.SearchStatus;
import services.AppServices;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityNewTest {

    /**
     * The loopback address as text. Every found or saved device is compared against it.
     */
    private final String loopback = InetAddress.getLoopbackAddress().getHostAddress();
    private StandInBox box;

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
        SearchRepository.Companion.setInstance(null);
        App.appServices = null;
        AppTesting.pointBoxSettingsAtLoopback();
    }

    @After
    public void stopBox() {
        if (box != null) {
            box.stop();
        }
        AppTesting.restoreBoxSettings();
    }

    @Test
    public void searchListsTheBoxOnceAndATapOnItConnects() throws Exception {
        box = StandInBox.start("Living room box");
        SearchActivityNew activity = Robolectric.buildActivity(SearchActivityNew.class).setup().get();
        View root = activity.getWindow().getDecorView();

        AppTesting.clickText(root, activity.getString(R.string.search));
        // While the search runs, the activity must hold a multicast lock and the button must read
        // Stop.
        assertTrue("no multicast lock held", activity.getMulticastLock().isHeld());
        assertEquals(activity.getString(R.string.stop), activity.binding.searchButton.getText().toString());
        waitForIdleSearch(activity);

        // The box must be listed exactly once, with its name and the loopback address.
        List<Object> found = activity.availableDevicesListAdapter.items;
        assertEquals(1, found.size());
        assertEquals("Living room box", ((AppServices) found.get(0)).deviceName);
        assertEquals(loopback, ((AppServices) found.get(0)).address);
        // With one box found, the latest toast must be the hold_on_using_engine text followed by a
        // space and 1.
        assertEquals(activity.getString(R.string.hold_on_using_engine) + " 1", ShadowToast.getTextOfLatestToast());

        // Tapping the found row starts ConnectionActivity, carrying the device as a Serializable
        // AppServices under the "device" extra.
        AppTesting.clickText(root, "Living room box");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a found device opened nothing", next);
        assertEquals(ConnectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(loopback, ((AppServices) next.getSerializableExtra("device")).address);
    }

    @Test
    public void searchWithNoBoxEndsEmptyAndTapAgainStops() throws Exception {
        SearchActivityNew activity = Robolectric.buildActivity(SearchActivityNew.class).setup().get();
        View root = activity.getWindow().getDecorView();

        AppTesting.clickText(root, activity.getString(R.string.search));
        waitForIdleSearch(activity);
        // With no box on loopback, the list ends empty and emptyTV is shown.
        assertEquals(0, activity.availableDevicesListAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.emptyTV.getVisibility());

        // a second search, stopped by a second tap, ends idle at once
        AppTesting.clickText(root, activity.getString(R.string.search));
        AppTesting.settle(100);
        AppTesting.clickText(root, activity.getString(R.string.stop));
        // Tapping Stop sets the status to IDLE at once, with no wait: the button reads Search
        // again and the progress bar is GONE.
        assertEquals(SearchStatus.IDLE, activity.getSearchViewModel().status.getValue());
        assertEquals(activity.getString(R.string.search), activity.binding.searchButton.getText().toString());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void editRenamesASavedDeviceAndRemoveDropsIt() throws Exception {
        // Stored before the activity starts, so myDevicesRV must list it from storage.
        SavedContactableDevice.store(new SavedContactableDevice("Bedroom box", loopback));
        SearchActivityNew activity = Robolectric.buildActivity(SearchActivityNew.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppTesting.settle(100);
        assertNotNull("saved device not listed", AppTesting.findText(activity.binding.myDevicesRV, "Bedroom box"));

        AppTesting.clickText(root, activity.getString(R.string.edit));
        AppTesting.settle(500);
        // In edit mode the first row's name field becomes editable. Done saves the new name and
        // keeps the address.
        AvailableDeviceViewHolder row = row(activity.binding.myDevicesRV);
        assertTrue("name field not editable", row.binding.titleET.isEnabled());
        row.binding.titleET.setText("Kids room box");
        AppTesting.clickText(root, activity.getString(R.string.done));
        AppTesting.settle(500);

        List<SavedContactableDevice> saved = SavedContactableDevice.loadAll();
        // Still only one saved device: the rename replaces the entry rather than adding one.
        assertEquals(1, saved.size());
        assertEquals("Kids room box", saved.get(0).deviceName);
        assertEquals(loopback, saved.get(0).address);
        assertNotNull(AppTesting.findText(activity.binding.myDevicesRV, "Kids room box"));

        AppTesting.clickText(root, activity.getString(R.string.edit));
        AppTesting.settle(500);
        // Remove in edit mode deletes the device from the list and from storage, and
        // myDevicesEmptyTV is shown.
        row(activity.binding.myDevicesRV).binding.removeButton.performClick();
        AppTesting.settle(100);

        assertEquals(0, activity.myDevicesListAdapter.getItemCount());
        assertTrue(SavedContactableDevice.loadAll().isEmpty());
        assertEquals(View.VISIBLE, activity.binding.myDevicesEmptyTV.getVisibility());
    }

    @Test
    public void savedDeviceTapConnectsAndGearOpensSettings() throws Exception {
        SavedContactableDevice.store(new SavedContactableDevice("Bedroom box", loopback));
        SearchActivityNew activity = Robolectric.buildActivity(SearchActivityNew.class).setup().get();
        AppTesting.settle(100);

        AppTesting.clickText(activity.binding.myDevicesRV, "Bedroom box");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ConnectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bedroom box", ((AppServices) next.getSerializableExtra("device")).deviceName);
        // One tap starts exactly one activity, so the second read must be null.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The gear opens SettingsActivity.
        activity.binding.settingsIV.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the gear opened nothing", next);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backgroundDiscoveryOverWifiUpdatesASavedBoxAtANewAddress() throws Exception {
        // no host setting: the app asks the Wi-Fi network's broadcast address (here: loopback, mask /32)
        System.clearProperty("box.discovery.host");
        byte[] ip = InetAddress.getLoopbackAddress().getAddress();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = (ip[0] & 0xff) | (ip[1] & 0xff) << 8 | (ip[2] & 0xff) << 16 | (ip[3] & 0xff) << 24;
        // A netmask of -1 has all 32 bits set, so the broadcast address (ip | ~mask) is the host
        // address itself.
        dhcp.netmask = -1;
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(dhcp);
        box = StandInBox.start("Living room box");
        // Saved under the address "localhost", not the numeric loopback, so the test can see
        // discovery replace it.
        SavedContactableDevice.save(new SavedContactableDevice("Living room box", "localhost"), "box");

        Robolectric.buildActivity(SearchActivityNew.class).setup();
        long end = System.currentTimeMillis() + 4000;
        // Polls for up to 4 s of real time until the saved address becomes the numeric loopback.
        while (!loopback.equals(SavedContactableDevice.loadAll().get(0).address) && System.currentTimeMillis() < end) {
            AppTesting.settle(100);
        }

        assertEquals(loopback, SavedContactableDevice.loadAll().get(0).address);
        // The box was updated in place, so there is still only one saved device.
        assertEquals(1, SavedContactableDevice.loadAll().size());
    }

    /**
     * Row 0 as laid out. The test fails if the list has no laid-out row at that position.
     */
    private static AvailableDeviceViewHolder row(RecyclerView list) {
        RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(0);
        assertNotNull("no row laid out", holder);
        return (AvailableDeviceViewHolder) holder;
    }

    /** The search listens 2 s (real time), then goes idle half a second later: the button reads Search again. */
    private static void waitForIdleSearch(SearchActivityNew activity) throws InterruptedException {
        String search = activity.getString(R.string.search);
        // Polls every 100 ms for up to 8 s, well past the roughly 2.5 s a search takes, until the
        // button reads Search. The final assert fails with the actual text if it never does.
        long end = System.currentTimeMillis() + 8000;
        while (!search.contentEquals(activity.binding.searchButton.getText()) && System.currentTimeMillis() < end) {
            AppTesting.settle(100);
        }
        assertEquals(search, activity.binding.searchButton.getText().toString());
    }
}
