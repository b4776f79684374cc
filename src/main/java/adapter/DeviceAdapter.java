/*
 * Shows a set of Bluetooth devices as a plain list of their names in a RecyclerView. Callers edit
 * the public devices set and then notify the adapter themselves.
 */
package adapter;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Insertion order fixes each device's row position, and adding a device again keeps its first
     * place.
     */
    public final Set<BluetoothDevice> devices = new LinkedHashSet<>();

    public DeviceAdapter(int type) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is why binding can cast itemView to
        // one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((BluetoothDevice) this.devices.toArray()[position]).getName());
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }
}
