package com.dorronor.shbbiz.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen in the app.
 */
public class BaseActivity extends AppCompatActivity {
}
