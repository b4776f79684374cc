/*
 * Holds the views of the paired-devices screen: a swipe-refresh layout and a RecyclerView inside a
 * ConstraintLayout root.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class PairedFragmentBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final RecyclerView pairedListRv;

    public final SwipeRefreshLayout pairedSwipeLy;

    public PairedFragmentBinding(ConstraintLayout root, RecyclerView pairedListRv, SwipeRefreshLayout pairedSwipeLy) {
        this.root = root;
        this.pairedListRv = pairedListRv;
        this.pairedSwipeLy = pairedSwipeLy;
    }

    /**
     * Java lets this override narrow ViewBinding.getRoot's return type to ConstraintLayout, so
     * callers get the root without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
