/*
 * Finds a descendant of root by id, or null if there is none.
 */
package util;

import android.view.View;

public final class ViewUtils {
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
