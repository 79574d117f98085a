package com.Mobile.Number.Locator.Caller.Location;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of SpalshCode.
 */
public abstract class Hilt_SpalshCode extends AppCompatActivity {
}
