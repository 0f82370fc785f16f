package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity that the root version's Kotlin screens extend.
 */
public class CompatActivity extends AppCompatActivity {
}
