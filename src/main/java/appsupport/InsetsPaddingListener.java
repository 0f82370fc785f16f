/*
 * Serves as the listener for ViewCompat's window-insets dispatch: each dispatch overwrites the
 * view's padding with the current system-bar insets.
 */
package appsupport;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads its view by the system-bar insets, so that an edge-to-edge screen keeps its content clear
 * of the bars. The int names the screen that uses it; every screen is padded the same way.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    /**
     * The screen number is not kept.
     */
    public InsetsPaddingListener(int screen) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // For insets 1, 24, 3, 48 the padding becomes left 1, top 24, right 3, bottom 48, which
        // replaces any padding the layout set.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The insets are returned unconsumed, so the view's children still receive them.
        return insets;
    }
}
