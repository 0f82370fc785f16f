/*
 * Dispatches a click by the action number fixed at construction. The target must have the type
 * that the case casts to: CableActivity, Dialog, WirelessActivity or RecapActivity. Otherwise the
 * click throws ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.connection.wireless.wirelessconnectortv.CableActivity;
import com.connection.wireless.wirelessconnectortv.R;
import com.connection.wireless.wirelessconnectortv.RecapActivity;
import com.connection.wireless.wirelessconnectortv.WirelessActivity;

/**
 * One click listener for the root version's screens; the int picks the case: 0 the cable button
 * (shows the cable dialog), 1 dismisses the custom dialog, 2 the wireless screen's visit-website
 * link, 3 the recap screen's previous button.
 */
public final class ClickAction implements View.OnClickListener {

    private final int action;
    private final Object target;

    public ClickAction(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CableActivity cable = (CableActivity) target;
                // The activity passes itself as the context of its own dialog, with the title and
                // the message read from string resources.
                cable.showDialog(cable, cable.getString(R.string.cable_dialog_title), cable.getString(R.string.cable_dialog_message));
                break;
            case 1:
                ((Dialog) target).dismiss();
                break;
            case 2:
                WirelessActivity wireless = (WirelessActivity) target;
                // The link comes from the website_url resource and opens in whatever activity
                // handles ACTION_VIEW for that URI.
                wireless.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wireless.getString(R.string.website_url))));
                break;
            case 3:
                ViewPager2 pager = ((RecapActivity) target).viewPager;
                // On page 0 there is no earlier page, so the click does nothing; from page 2 it
                // moves to page 1.
                if (pager.getCurrentItem() > 0) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
                break;
            default:
                break;
        }
    }
}
