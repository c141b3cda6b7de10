/*
 * An activity with no members of its own, started by the fourth home button and the manage drawer
 * row.
 */
package com.talrivel.drums;

import android.support.v7.app.AppCompatActivity;

public class Main5Activity extends AppCompatActivity {
}
