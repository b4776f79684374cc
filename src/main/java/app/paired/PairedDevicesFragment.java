/*
 * Shows the device's bonded Bluetooth devices in a list and drops a device from it when its bond
 * is removed. createBinding inflates the layout and builds the binding, then initViews creates the
 * adapter and fills it through loadBondedDevices. While the fragment is resumed, bondReceiver
 * listens for bond-state changes and passes removals to removeDevice. The adapter's device set is
 * shared state that both the initial load and the receiver rely on.
 */
package app.paired;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import adapter.DeviceAdapter;
import base.BaseFragment;
import com.pinslog.pairplay.R;
import databinding.PairedFragmentBinding;
import diff.DeviceDiffCallback;
import listeners.RefreshListener;
import util.ViewUtils;

import java.util.Objects;
import java.util.Set;

@SuppressLint("MissingPermission")
public final class PairedDevicesFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public DeviceAdapter deviceAdapter;

    public final BroadcastReceiver bondReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Other broadcasts are ignored, and so is a null intent.
            if (Objects.equals(intent != null ? intent.getAction() : null, "android.bluetooth.device.action.BOND_STATE_CHANGED")) {
                BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // Defaulting to -1 when the extra is missing means the check below can never
                // match, so no device is removed.
                int state = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
                // Only a change to BOND_NONE matters here, so transitions into bonding or bonded
                // leave the list as it is.
                if (state == BluetoothDevice.BOND_NONE) {
                    if (device != null) {
                        removeDevice(device, deviceAdapter, device.getName() + " 등록 해제");
                    }
                }
            }
        }
    };

    /**
     * Reads the current bonded set, keeps it in bondedDevices and then updates the adapter so it
     * animates only what changed. This needs deviceAdapter to be set first, which initViews does.
     */
    public final void loadBondedDevices() {
        Set<BluetoothDevice> pairedDevices = this.getBluetoothAdapter().getBondedDevices();
        this.bondedDevices = pairedDevices;
        DeviceAdapter adapter = this.deviceAdapter;
        // The diff is calculated against the adapter's old list before it is replaced
        DeviceDiffCallback callback = new DeviceDiffCallback(pairedDevices, adapter.devices);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
        // The adapter's set is cleared and refilled in place, so the adapter keeps the same set
        // object.
        Set<BluetoothDevice> devices = adapter.devices;
        devices.clear();
        devices.addAll(pairedDevices);
        // Dispatching after the refill makes the reported changes match the adapter's new
        // contents.
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_paired, container, false);
        int id = R.id.paired_list_rv;
        RecyclerView pairedListRv = (RecyclerView) ViewUtils.findChildViewById(view, id);
        if (pairedListRv != null) {
            id = R.id.paired_swipe_ly;
            SwipeRefreshLayout pairedSwipeLy = (SwipeRefreshLayout) ViewUtils.findChildViewById(view, id);
            if (pairedSwipeLy != null) {
                PairedFragmentBinding pairedFragmentBinding = new PairedFragmentBinding((ConstraintLayout) view, pairedListRv, pairedSwipeLy);
                this.setBinding(pairedFragmentBinding);
                return this.getBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initViews() {
        // The adapter must exist before loadBondedDevices runs, because that method reads
        // deviceAdapter.devices.
        this.deviceAdapter = new DeviceAdapter(1);
        ((PairedFragmentBinding) getBinding()).pairedListRv.setAdapter(this.deviceAdapter);
        this.loadBondedDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = this.requireContext();
        // This balances the registration in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        context.unregisterReceiver(this.bondReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED");
        Context context = this.requireContext();
        context.registerReceiver(this.bondReceiver, filter);
    }

    @Override
    public void setListeners() {
        ((PairedFragmentBinding) getBinding()).pairedSwipeLy.setOnRefreshListener(new RefreshListener(this, 9));
    }
}
