/*
 * Builds the menu through create, start and resume, clicks play, and checks the class named by the
 * next intent Robolectric recorded; QuizActivity is only recorded, never launched.
 */
package com.cyrodex.cricket.t20.ipl.iplquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void playStartsTheQuiz() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.play).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), started.getComponent().getClassName());
    }
}
