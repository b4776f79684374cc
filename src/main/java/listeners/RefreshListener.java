/*
 * Handles a swipe-down on the paired list: the fragment reloads bonded devices, then the spinner
 * is stopped.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.paired.PairedDevicesFragment;
import databinding.PairedFragmentBinding;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PairedDevicesFragment fragment;

    public RefreshListener(PairedDevicesFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared after loadBondedDevices returns, and the cast needs the
        // fragment's binding to be a PairedFragmentBinding.
        this.fragment.loadBondedDevices();
        ((PairedFragmentBinding) this.fragment.getBinding()).pairedSwipeLy.setRefreshing(false);
    }
}
