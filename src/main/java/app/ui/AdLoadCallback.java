/*
 * Hands a loaded value to the activity chosen at construction. onAdLoaded casts both the target
 * and the value to that screen's types and stores the value, so a target or value of another type
 * throws ClassCastException.
 */
package app.ui;

import com.connection.wireless.wirelessconnectortv.RecapActivity;
import com.connection.wireless.wirelessconnectortv.WirelessActivity;

import dialogs.DialogHelper;

import k2.a_2;

import loader.FullscreenAd;

/**
 * The root version's full-screen ad load callback; the int picks the screen that keeps the loaded
 * ad: 0 the recap screen (dialogHelper), 2 the wireless screen (notifier).
 */
public final class AdLoadCallback extends c2.AdLoadCallback<a_2> {

    private final Object target;
    private final int screen;

    public AdLoadCallback(Object target, int screen) {
        this.target = target;
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        switch (screen) {
            case 0:
                ((RecapActivity) target).dialogHelper = (DialogHelper) ad;
                break;
            case 2:
                ((WirelessActivity) target).setNotifier((FullscreenAd) ad);
                break;
            // Any other screen number, 1 included, drops the loaded value without storing it.
            default:
                break;
        }
    }
}
