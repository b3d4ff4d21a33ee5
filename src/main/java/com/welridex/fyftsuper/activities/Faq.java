/*
 * Shows the FAQ screen: it inflates activity_faq, puts the fixed title "Faq" into the shared
 * header and gives the header's close icon a FaqCloseListener that holds this activity.
 */
package com.welridex.fyftsuper.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.activity.listeners.FaqCloseListener;

import com.welridex.fyftsuper.R;

public class Faq extends AppCompatActivity {
    public TextView mActivityTitle;
    public ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        // Both header views are looked up by id after ButterKnife.bind, so these fields do not
        // depend on any generated binding.
        mActivityTitle = findViewById(R.id.activity_name);
        closeButton = findViewById(R.id.finish_activity);

        mActivityTitle.setText("Faq");
        closeButton.setOnClickListener(new FaqCloseListener(this));
    }
}
