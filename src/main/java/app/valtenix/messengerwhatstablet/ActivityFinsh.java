/*
 * An activity with no members of its own, so it keeps AppCompatActivity's behaviour unchanged.
 */
package app.valtenix.messengerwhatstablet;

import android.support.v7.app.AppCompatActivity;

public class ActivityFinsh extends AppCompatActivity {
}
