/*
 * Gives subclass fragments a fixed setup order: onCreateView builds the binding, then calls
 * initViews and then setListeners. createBinding must therefore store the binding through
 * setBinding before that code reads getBinding. The class also hands out the default Bluetooth
 * adapter and a helper that drops one device from a list and tells the user.
 */
package base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import adapter.DeviceAdapter;

import java.util.Set;

public abstract class BaseFragment extends Fragment {
    public Set<BluetoothDevice> bondedDevices;

    private ViewBinding binding;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void setListeners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the binding's root is used here; keeping the binding is left to createBinding.
        View view = this.createBinding(inflater, container).getRoot();
        this.initViews();
        this.setListeners();
        return view;
    }

    public void setBinding(ViewBinding binding) {
        this.binding = binding;
    }

    public ViewBinding getBinding() {
        return this.binding;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        // getDefaultAdapter returns null when the device has no Bluetooth.
        return BluetoothAdapter.getDefaultAdapter();
    }

    public void removeDevice(BluetoothDevice device, DeviceAdapter adapter, String message) {
        adapter.devices.remove(device);
        adapter.notifyDataSetChanged();
        // requireContext throws if the fragment is no longer attached.
        Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
