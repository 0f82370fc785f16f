/*
 * Stand-in for the Cast framework (not served here): the cast options; the receiver application id is what route discovery uses.
 */
package castsetup;

import castlaunch.LaunchSettings;

import castmedia.MediaSettings;

import java.util.List;

public final class CastConfig {
    public static final MediaSettings defaultMediaSettings = new MediaSettings();
    public static final SessionExtras defaultSessionExtras = new SessionExtras();
    public static final ReceiverExtras defaultReceiverExtras = new ReceiverExtras();

    public final String receiverApplicationId;

    public CastConfig(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverOnEnd,
            LaunchSettings launchOptions, boolean resumeSavedSession, MediaSettings mediaOptions,
            boolean enableReconnectionService, double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6,
            boolean remoteToLocalEnabled, boolean sessionTransferEnabled, List<String> routeDiscoveryIds,
            boolean castConnectEnabled, boolean outputSwitcherEnabled, SessionExtras sessionExtras,
            ReceiverExtras receiverExtras) {
        // All other arguments are dropped, whereas the framework's options keep each of them.
        this.receiverApplicationId = receiverApplicationId;
    }
}
