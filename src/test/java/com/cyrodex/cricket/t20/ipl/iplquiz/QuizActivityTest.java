/*
 * Each test starts a fresh QuizActivity in startQuiz and drives it only through view clicks and
 * two-second looper advances. Expected answers come from the activity's private quizModel and
 * questionNumber fields through reflection, so renaming those fields breaks current and
 * correctIndex. The score asserts imply the rules: a wrong tap costs 250, a correct tap gains
 * 1000, and each lifeline or skip costs 500.
 */
package com.cyrodex.cricket.t20.ipl.iplquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * Index order matches answer indices 0 to 3 and the letters A to D.
     */
    private static final int[] OPTIONS = {R.id.opt_one, R.id.opt_two, R.id.opt_three, R.id.opt_four};
    /**
     * Poll percentage views, in the same order as OPTIONS.
     */
    private static final int[] POLLS = {R.id.opt_one_pool, R.id.opt_two_pool, R.id.opt_three_pool, R.id.opt_four_pool};
    /**
     * Lifelines that the quiz disables after a correct tap and enables again on the next question.
     */
    private static final int[] LIFELINES = {R.id.fifty_fifty, R.id.pool, R.id.skip};

    /**
     * Kept so a test can drive the pause, stop and destroy steps itself.
     */
    private ActivityController<QuizActivity> controller;
    private QuizActivity activity;

    @Before
    public void startQuiz() {
        // Host setup: Robolectric's MediaPlayer is told that the app's sounds exist.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        controller = Robolectric.buildActivity(QuizActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void opensOnTheFirstShuffledQuestion() {
        Questions question = current();
        // Level is one-based over 50 questions: questionNumber 0 shows as 1/50.
        assertEquals("1/50", text(R.id.lvl));
        assertEquals("0", text(R.id.score));
        assertEquals(question.getQuestionText(), text(R.id.questionText));
        String[] letters = {"A: ", "B: ", "C: ", "D: "};
        for (int i = 0; i < 4; i++) {
            assertEquals(letters[i] + question.getAnswers().get(i).getAnswer(), text(OPTIONS[i]));
        }
    }

    @Test
    public void wrongTapCostsAndDisablesOnlyThatOptionThenCorrectTapMovesOn() {
        int correct = correctIndex();
        // Adding one modulo 4 always gives a different, hence wrong, option; correct index 3 wraps
        // to 0.
        int wrong = (correct + 1) % 4;

        click(OPTIONS[wrong]);
        // 0 minus 250 for the wrong tap.
        assertEquals("-250", text(R.id.score));
        for (int i = 0; i < 4; i++) {
            assertEquals(i != wrong, view(OPTIONS[i]).isEnabled());
        }

        click(OPTIONS[correct]);
        // -250 plus 1000 for the correct answer gives 750.
        assertEquals("750", text(R.id.score));
        for (int id : OPTIONS) {
            assertFalse(view(id).isEnabled());
        }
        for (int id : LIFELINES) {
            assertFalse(view(id).isEnabled());
        }

        // After two seconds the second question must be showing.
        idle();
        assertEquals("2/50", text(R.id.lvl));
        assertEquals(current().getQuestionText(), text(R.id.questionText));
        for (int id : OPTIONS) {
            assertTrue(view(id).isEnabled());
        }
        for (int id : LIFELINES) {
            assertTrue(view(id).isEnabled());
        }
    }

    @Test
    public void skipMovesOnUntilTheLastQuestionWhichOpensTheResultThatClosesTheQuiz() {
        String first = text(R.id.questionText);
        click(R.id.skip);
        idle();
        assertEquals("-500", text(R.id.score));
        assertEquals("2/50", text(R.id.lvl));
        assertNotEquals(first, text(R.id.questionText));

        // Each skip costs 500 and moves one level on, until level 50 is reached.
        while (!text(R.id.lvl).equals("50/50")) {
            click(R.id.skip);
            idle();
        }
        // No result dialog may appear before the last question is skipped.
        assertTrue(ShadowDialog.getLatestDialog() == null);
        click(R.id.skip);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 50 skips at 500 each give -25000.
        assertEquals("-25000", ((TextView) dialog.findViewById(R.id.score_tv)).getText().toString());

        dialog.dismiss();
        idle();
        // After the last question, dismissing the result closes the quiz, unlike the mid-game
        // dismissal tested below.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fiftyFiftyDisablesTwoWrongOptions() {
        int correct = correctIndex();
        click(R.id.fifty_fifty);

        assertEquals("-500", text(R.id.score));
        assertFalse(view(R.id.fifty_fifty).isEnabled());
        assertTrue(view(OPTIONS[correct]).isEnabled());
        int disabled = 0;
        for (int id : OPTIONS) {
            disabled += view(id).isEnabled() ? 0 : 1;
        }
        // Two of the three wrong options are disabled, leaving the correct one and one other
        // enabled.
        assertEquals(2, disabled);
    }

    @Test
    public void pollShowsFourPercentagesThatAddUpToAHundred() {
        click(R.id.pool);

        assertEquals("-500", text(R.id.score));
        int sum = 0;
        for (int id : POLLS) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
            // Strips the percent sign, so "40%" parses as 40.
            sum += Integer.parseInt(text(id).replace("%", ""));
        }
        assertEquals(100, sum);
    }

    @Test
    public void resultDialogMidGameShowsTheScoreAndDismissingReturnsToTheQuiz() {
        click(R.id.fifty_fifty);
        Dialog dialog = openResult();
        // Only the one lifeline has cost anything, so the score is -500.
        assertEquals("-500", ((TextView) dialog.findViewById(R.id.score_tv)).getText().toString());

        dialog.dismiss();
        idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void playAgainStartsAFreshQuiz() {
        // play_again is looked up in the dialog, not on the quiz screen.
        openResult().findViewById(R.id.play_again).performClick();
        idle();

        assertEquals(QuizActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainMenuGoesToMainActivity() {
        openResult().findViewById(R.id.main_menu).performClick();
        idle();

        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyingTheQuizReleasesBothSounds() {
        // Fetched before destroy, since the state check needs the same player objects after
        // release.
        MediaPlayer click = ReflectionHelpers.getField(activity, "btnSound");
        MediaPlayer error = ReflectionHelpers.getField(activity, "errorSound");
        controller.pause().stop().destroy();

        // END is the state a MediaPlayer enters on release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(error).getState());
    }

    // The screenshot is drawn for real only in native graphics.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSavesAScreenshotAndOffersTheScoreToOtherApps() {
        // This share_btn is the dialog's button; openResult already used the quiz screen's button
        // with the same id.
        openResult().findViewById(R.id.share_btn).performClick();
        idle();

        Intent chooser = startedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.toString().startsWith("content://media/"));
        // Lists only .jpg files at the top of external storage; exactly one non-empty file must be
        // there.
        File[] jpegs = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, jpegs.length);
        assertTrue(jpegs[0].length() > 0);
    }

    @Test
    public void loadedInterstitialIsShownWithAToast() {
        // Called directly, without a click; the stub posts its load callback, which runs only when
        // the looper idles.
        activity.loadInterstitial();
        idle();

        assertEquals("Ad loaded", ShadowToast.getTextOfLatestToast());
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitial");
        // The stub clears loaded only in show, so false here means the activity showed the ad once
        // it loaded.
        assertFalse(interstitial.isLoaded());
    }

    /**
     * Opens the result dialog through the quiz screen's share button and fails if no dialog was
     * created.
     */
    private Dialog openResult() {
        click(R.id.share_btn);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * Takes the next recorded start off Robolectric's queue, so a second call returns a later
     * start.
     */
    private Intent startedActivity() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Indexes the shuffled list by the activity's zero-based questionNumber.
     */
    private Questions current() {
        QuizModel model = ReflectionHelpers.getField(activity, "quizModel");
        int number = ReflectionHelpers.getField(activity, "questionNumber");
        return model.getQuestions().get(number);
    }

    /**
     * Matches by exact text; throws AssertionError when no option equals the correct answer, which
     * fails the test.
     */
    private int correctIndex() {
        Questions question = current();
        for (int i = 0; i < 4; i++) {
            if (question.getAnswers().get(i).getAnswer().equals(question.getCorrectAnswer())) {
                return i;
            }
        }
        throw new AssertionError("no correct answer");
    }

    private void click(int id) {
        view(id).performClick();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Runs main-looper tasks posted or delayed up to two seconds from now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
