/*
 * Builds an ImageView in code as the whole screen and decodes the named asset into it, scaled to
 * fit while keeping its proportions.
 */
package com.seltavik.ld.dict.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the image named by the "imageurl" extra, from assets/dbimages/, filling the screen.
 */
public class FullScreenViewActivity extends ActionBarImplementation {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        // A missing extra makes the path "dbimages/null".
        try (InputStream stream = getAssets().open("dbimages/" + getIntent().getStringExtra("imageurl"))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
