/*
 * Shows a three-step recap in a ViewPager2 with navigate, previous and next buttons. It applies
 * edge-to-edge insets and an orange status bar, and loads a dialog under the second disclaimer
 * title. The pager adapter, both step click listeners and the page-change callback all receive the
 * same items list. The order of that list therefore defines page indices for every one of them.
 */
package com.connection.wireless.wirelessconnectortv;

import adapter.RecapPagerAdapter;

import app.ui.AdLoadCallback;
import app.ui.ClickAction;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import appsupport.InsetsPaddingListener;
import appsupport.StepClickListener;

import dialogs.DialogHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

import model.RecapStep;

import paging.StepPageCallback;

import requests.LoadRequest;
import requests.RequestBuilder;

public final class RecapActivity extends AppCompatActivity {
    public final String tag = "RecapActivity";
    public Button btnNav;
    public ImageButton btnPrv;
    public ImageButton btnNext;
    public DialogHelper dialogHelper;
    public ProgressDialog progressDialog;
    public ViewPager2 viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_recap);

        View mainView = findViewById(R.id.main);
        // The listener's integer argument differs between activities (2 here), so keep it
        // unchanged when copying this setup.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new InsetsPaddingListener(2));


        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.whiteOrange));

        RequestBuilder requestBuilder = new RequestBuilder(4);
        // Loaded before the pager is built, so the dialog request starts while the rest of the
        // screen is still being wired.
        DialogHelper.load(this, getString(R.string.disclaimerTitle2), new LoadRequest(requestBuilder), new AdLoadCallback(this, 0));

        // Inizializzazione di viewPager
        viewPager = findViewById(R.id.viewPager);

        // Fixed order of connect, select, web, so index 0 is the first page; each step pairs a
        // title string with its drawable.
        List<RecapStep> items = CollectionsKt.listOf(new RecapStep[]{
                new RecapStep(getString(R.string.step_connect), R.drawable.recap_step1),
                new RecapStep(getString(R.string.step_select), R.drawable.recap_step2),
                new RecapStep(getString(R.string.step_web), R.drawable.recap_step3)
        });

        viewPager.setAdapter(new RecapPagerAdapter(items));

        btnNav = findViewById(R.id.btnNavigate);
        btnPrv = findViewById(R.id.btnPrev);
        btnNext = findViewById(R.id.btnNext);


        // The navigate button's label is set in code to the english string rather than left to the
        // layout.
        btnNav.setText(getString(R.string.english));


        // Navigate and next share one listener class and the same list, and differ only in the
        // last argument, 0 versus 1.
        btnNav.setOnClickListener(new StepClickListener(this, items, 0));

        btnNext.setOnClickListener(new StepClickListener(this, items, 1));

        btnPrv.setOnClickListener(new ClickAction(3, this));




        // Registered after the adapter is set and given the same list, so page positions it sees
        // match items.
        viewPager.registerOnPageChangeCallback(new StepPageCallback(items,this,1));
    }



}
