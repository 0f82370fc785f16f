package edge;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Draws an activity edge to edge, behind the system bars.
 */
public final class EdgeToEdgeSupport {
    private EdgeToEdgeSupport() {
    }

    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
