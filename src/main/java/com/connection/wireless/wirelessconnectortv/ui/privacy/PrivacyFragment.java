/*
 * Shows the privacy page by inflating fragment_privacy. It has no click handling, preference reads
 * or ad loading, unlike the other screens.
 */
package com.connection.wireless.wirelessconnectortv.ui.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.connection.wireless.wirelessconnectortv.R;

public class PrivacyFragment extends Fragment {

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_privacy, container, false);
        container.getContext();
        return root;
    }

}
