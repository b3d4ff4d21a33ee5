/*
 * Shows the menu screen: it sets the shared header title to "Menu", wires the close icon, and
 * gives each of four icons its own click listener that receives this activity. The layout
 * activity_menu must contain all six ids looked up here. A missing id leaves a field null, and the
 * setText or setOnClickListener call on it then throws.
 */
package com.welridex.fyftsuper.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.activity.listeners.FaqClickListener;
import app.activity.listeners.FeedbackClickListener;
import app.activity.listeners.MenuCloseListener;
import app.activity.listeners.PrivacyPolicyClickListener;
import app.activity.listeners.ShareClickListener;

import com.welridex.fyftsuper.R;

public class MenuActivity extends AppCompatActivity {
    public TextView mActivityTitle;
    public ImageView closeButton;
    public ImageView faqButton;
    public ImageView shareButton;
    public ImageView privacyButton;
    public ImageView aboutButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);
        mActivityTitle = findViewById(R.id.activity_name);
        closeButton = findViewById(R.id.finish_activity);

        mActivityTitle.setText("Menu");
        closeButton.setOnClickListener(new MenuCloseListener(this));

        // The four menu icons are looked up only after the header is wired; each is then given one
        // listener.
        faqButton = findViewById(R.id.imgfaq);
        shareButton = findViewById(R.id.imgshare);
        privacyButton = findViewById(R.id.imgprivacy);
        aboutButton = findViewById(R.id.imgabout);

        faqButton.setOnClickListener(new FaqClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        privacyButton.setOnClickListener(new PrivacyPolicyClickListener(this));
        // The aboutButton field is paired with FeedbackClickListener, so a tap on R.id.imgabout
        // runs the feedback listener.
        aboutButton.setOnClickListener(new FeedbackClickListener(this));
    }
}
