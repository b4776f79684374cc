/*
 * Starts the app by putting a PairedDevicesFragment in the activity's content frame.
 */
package app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.paired.PairedDevicesFragment;

public final class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // android.R.id.content is the activity's own content container, so no layout needs to be
        // set.
        this.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PairedDevicesFragment()).commit();
    }
}
