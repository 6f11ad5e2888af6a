package com.telmeRel.www.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * description:Activity操作基类
 */
public abstract class MiddleActivity extends AppCompatActivity {

}
