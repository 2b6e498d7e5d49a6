// Stand-in for the uCrop image crop screen (the library is not served): its crop view and angle text.
package com.yalantis.ucrop;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.GestureCropImageView;

public class UCropActivity extends AppCompatActivity {
    public GestureCropImageView o_3;
    public TextView y;
}
