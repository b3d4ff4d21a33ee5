/*
 * Thank-you screen that ignores the back key; its OK button runs FinishAffinityClick for this
 * activity.
 */
package com.welridex.fyftsuper.fyftsu_localAd;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.ads.FinishAffinityClick;

import com.welridex.fyftsuper.R;

public class fyftsu_ThankYouActivity extends AppCompatActivity {
    public AppCompatButton okButton;
    /**
     * Empty and without a super call, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        okButton = findViewById(R.id.txt_ok);
        okButton.setOnClickListener(new FinishAffinityClick(this));
    }
}
