package com.galrira.pocket.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Activity 基类
 * Subclasses set their own layout, bind their views and set their title in onCreate.
 */
public class BaseActivity extends AppCompatActivity {
}
