/*
 * Runs the paired-devices screen under Robolectric. One bonded device named Phone shows in the
 * list, a BOND_NONE bond-state broadcast for it empties the list, and a refresh shows it again.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pinslog.pairplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsDropsAndReloadsDevices() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:00:00:00:00:01");
        shadowOf(device).setName("Phone");
        // The shadow's bonded set is never changed after this line, so the later reload still
        // finds Phone.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(device));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View list = activity.findViewById(R.id.paired_list_rv);
        assertEquals("Phone", shadowOf(list).innerText());

        // This is the intent the system sends when a bond is lost. Idling the main looper lets the
        // receiver and list update run before the assert.
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
        ShadowLooper.idleMainLooper();
        assertEquals("", shadowOf(list).innerText());

        // SwipeRefreshLayout keeps its listener in the private field mListener, and calling
        // onRefresh on it has the same effect as a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.findViewById(R.id.paired_swipe_ly), "mListener").onRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals("Phone", shadowOf(list).innerText());
    }
}
