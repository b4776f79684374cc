/*
 * Lets DiffUtil compare two sets of Bluetooth devices. Each set is copied into an array in
 * iteration order, so positions match the adapter's rows. Devices that are equal count as the same
 * item, and a row is rebound only when the name changed.
 */
package diff;

import android.bluetooth.BluetoothDevice;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;
import java.util.Set;

public final class DeviceDiffCallback extends DiffUtil.Callback {
    private final BluetoothDevice[] newDevices;

    private final BluetoothDevice[] oldDevices;

    /**
     * The new set comes first and the old set second, so swapping them would turn additions into
     * removals.
     */
    public DeviceDiffCallback(Set<BluetoothDevice> newDevices, Set<BluetoothDevice> oldDevices) {
        this.newDevices = newDevices.toArray(new BluetoothDevice[0]);
        this.oldDevices = oldDevices.toArray(new BluetoothDevice[0]);
    }

    @Override
    public int getOldListSize() {
        return this.oldDevices.length;
    }

    @Override
    public int getNewListSize() {
        return this.newDevices.length;
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return this.oldDevices[oldPosition].equals(this.newDevices[newPosition]);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Objects.equals accepts null names, and two null names count as unchanged.
        return Objects.equals(this.oldDevices[oldPosition].getName(), this.newDevices[newPosition].getName());
    }
}
