/*
 * Robolectric tests for the Activityhack flow. One test checks three things: the package's launch
 * intent targets Activityhack, the GIF view's drawable is running, and the progress bar advances.
 * The other test runs the main looper through TIMER_RUNTIME and expects exactly one dialog reading
 * "Done !". It then clicks the dialog's neutral button and checks that only ActivityFinsh gets
 * started.
 */
package app.valtenix.messengerwhatstablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityhackTest {
    @Test
    public void launchPlaysGifAndFillsProgress() throws Exception {
        // The intent comes from the package manager, so the test also proves Activityhack is the
        // declared launch activity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.valtenix.messengerwhatstablet");
        Activityhack activity = Robolectric.buildActivity(Activityhack.class, intent).setup().get();
        assertEquals(Activityhack.class.getName(), intent.getComponent().getClassName());
        assertTrue(((Animatable) ((ImageView) activity.findViewById(R.id.viewGif)).getDrawable()).isRunning());
        Thread.sleep(3000);
        // Progress only has to be above zero, not full, after the wait.
        assertTrue(((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress() > 0);
    }

    @Test
    public void doneDialogOkOpensActivityFinsh() throws Exception {
        // A first instance is built, set up and destroyed before the one under test. The
        // single-dialog check below therefore also requires that this instance shows no dialog.
        Robolectric.buildActivity(Activityhack.class).setup().destroy();
        Activityhack activity = Robolectric.buildActivity(Activityhack.class).setup().get();
        // Advances the main looper clock by TIMER_RUNTIME milliseconds, running every task due by
        // then, when the dialog must already be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Activityhack.TIMER_RUNTIME, TimeUnit.MILLISECONDS);
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Done !", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idles again so work posted by the click runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityFinsh.class.getName(), next.getComponent().getClassName());
        // Requires ActivityFinsh to be declared in the manifest, not just named in the intent.
        assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
        Thread.sleep(Activityhack.TIMER_RUNTIME);
        // getNextStartedActivity consumed the earlier start, so null here means no second start
        // happened during another full TIMER_RUNTIME.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
