/*
 * Runs a four-option multiple-choice quiz screen. onCreate builds a fixed bank of 50 questions,
 * shuffles it into a QuizModel and shows the questions one at a time, indexed by questionNumber. A
 * tap on an option goes through onClick to checkAnswer, which adds 1000 points for a right answer
 * and takes 250 for a wrong one, then moves on after a 500 ms delay. Three helper buttons (skip,
 * fifty-fifty and a random audience poll) each cost 500 points, and setScore and setLevel copy
 * gameScore and the level into the model. After the last question, or from the share button, a
 * dialog offers play again, main menu or sharing a screenshot, and interstitial ads are loaded at
 * random along the way.
 */
package com.cyrodex.cricket.t20.ipl.iplquiz;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own click listener for the four option views, registered in initViews; the
 * helper, share and dialog buttons use anonymous listeners instead.
 */
public class QuizActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * The opt_*_pool labels sit beside the four options and show poll percentages; they are made
     * visible by showPoolPercentages and hidden again by resetOptions.
     */
    private TextView questionText,opt_one,opt_two,opt_three,opt_four,opt_one_pool,opt_two_pool,opt_three_pool,opt_four_pool,score,lvl,coin_img;
    private Button fifty_fifty,skip,pool,share_btn;
    private LinearLayout quiz_ll;
    private Dialog dialog;
    private QuizModel quizModel;
    /**
     * Index into the shuffled question list. It starts at 0 and only gotoNextQuestion raises it;
     * the last question sits at size-1, which is the bound that every "more questions?" check
     * compares against.
     */
    private int questionNumber = 0;
    /**
     * Running score with no lower bound, so penalties can push it below zero: a skip on the very
     * first question leaves it at -500.
     */
    private int gameScore = 0;

    /**
     * Both players are created once in onCreate, replayed with start() on each tap and released in
     * onDestroy.
     */
    private MediaPlayer btnSound,errorSound;
    private Typeface appFontAwesome;

    /**
     * Filled by AddQuestion during setModel, then shuffled and handed to quizModel; all later
     * reads go through quizModel.getQuestions().
     */
    private ArrayList<Questions> questions;

    /**
     * Vote counts for the poll helper. They are recomputed from zero on each poll, and because
     * each of the 100 votes lands in exactly one counter, the four always sum to 100.
     */
    private int opt_one_int = 0;
    private int opt_two_int = 0;
    private int opt_three_int = 0;
    private int opt_four_int = 0;

    /**
     * Created and given its listener in initInterstitial, loaded only when setInterstitial's
     * random draw passes, and shown from the listener's onAdLoaded callback.
     */
    private InterstitialAd mInterstitial;
    /**
     * Banner ad, loaded once in onCreate and paused and resumed together with the activity.
     */
    private AdView mAdView;

    /**
     * Sets up sounds, the icon font, views, the question bank and the interstitial, shows the
     * first question, then wires the helper buttons and loads the banner ad.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        btnSound = MediaPlayer.create(this, R.raw.click);
        errorSound = MediaPlayer.create(this, R.raw.error);

        // The typeface has to exist before initViews runs, because initViews applies it to
        // coin_img straight away.
        appFontAwesome = Typeface.createFromAsset(getAssets(),
                "fonts/fontawesome_webfont.ttf");

        initViews();
        // setModel must run before any question is shown: it fills quizModel and resets the score
        // label to 0 and the level label to "1/50".
        setModel();
        initInterstitial();


        // With the 50-question bank, 0 < 49 holds, so question 0 is shown here.
        if(questionNumber<quizModel.getQuestions().size()-1) {
            setNextQuestion(questionNumber);
        }

        // Opens the end-of-game dialog in the middle of the quiz. Its dismiss handler finishes the
        // activity only when the quiz is on its last question, so otherwise play carries on, and
        // the tap may also trigger an interstitial.
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomDialog();
                setInterstitial();

            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnSound.start();

                // Skip stays disabled until resetOptions re-enables it for the next question; on
                // the last question it is never re-enabled, because the dialog is shown instead.
                skip.setEnabled(false);
                // The penalty is applied before the branch, so it counts on the last question too;
                // for example, a score of 1000 drops to 500.
                gameScore = gameScore-500;
                setScore(gameScore);

                // Before the last index, the options are reset and the quiz advances; on the last
                // question the score dialog opens instead.
                if(questionNumber<quizModel.getQuestions().size()-1) {
                    resetOptions();
                    gotoNextQuestion();
                } else {

                    showCustomDialog();
                }
            }
        });

        fifty_fifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnSound.start();

                // The button is dimmed and disabled for the current question only; resetOptions
                // restores its alpha and enabled state when the next question loads.
                fifty_fifty.setEnabled(false);
                fifty_fifty.setAlpha(0.5f);
                gameScore = gameScore-500;
                setScore(gameScore);

                // Passes the current question's answers in display order, so the disabled slots
                // match the labels A to D.
                disableTwoIncorrectAnswers(quizModel.getQuestions().get(questionNumber).getAnswers());


                setInterstitial();
            }
        });

        pool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnSound.start();

                // Same pattern as fifty-fifty: it can be used once per question and is restored by
                // resetOptions.
                pool.setEnabled(false);
                pool.setAlpha(0.5f);
                gameScore = gameScore-500;
                setScore(gameScore);


                showPoolPercentages();




                setInterstitial();
            }
        });


        // The banner gets a single request here; onPause and onResume below only pause and resume
        // it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds fake audience-poll percentages by drawing 100 random votes, each uniformly from 0 to
     * 3, and counting them per option. Each count is therefore already a percentage, for example
     * 27, 24, 25 and 24. The votes do not depend on which answer is correct.
     */
    private void showPoolPercentages() {

        List<Integer> list = new ArrayList<Integer>();
        int i;
        int optionsMax = 4;

        for(i=0; i < optionsMax; i++)
            list.add(i);


        Collections.shuffle(list);


        // Counters restart at zero so one poll's votes never carry over into the next question's
        // poll.
        opt_one_int = 0;
        opt_two_int = 0;
        opt_three_int = 0;
        opt_four_int = 0;

        // A new Random is built for each vote; each nextInt(4) call yields 0 to 3, so exactly one
        // branch runs and exactly 100 votes are counted.
        for(i=0;i<100;i++) {
            int rand = new Random().nextInt(optionsMax);
            if(rand==0) {
                opt_one_int++;
            } else if(rand==1) {
                opt_two_int++;
            } else if(rand==2) {
                opt_three_int++;
            } else if(rand==3) {
                opt_four_int++;
            }
        }

        opt_one_pool.setText(String.valueOf(opt_one_int)+"%");
        opt_two_pool.setText(String.valueOf(opt_two_int)+"%");
        opt_three_pool.setText(String.valueOf(opt_three_int)+"%");
        opt_four_pool.setText(String.valueOf(opt_four_int)+"%");

        // The labels stay visible until resetOptions sets them back to GONE for the next question.
        opt_one_pool.setVisibility(View.VISIBLE);
        opt_two_pool.setVisibility(View.VISIBLE);
        opt_three_pool.setVisibility(View.VISIBLE);
        opt_four_pool.setVisibility(View.VISIBLE);
    }

    /**
     * Dims and disables two randomly chosen wrong options. It first collects every answer whose
     * text differs, ignoring case, from the stored correct answer; with four distinct options that
     * gives exactly three, which the index list 0 to 2 below relies on.
     */
    private void disableTwoIncorrectAnswers(ArrayList<Answers> answers) {
        ArrayList<Answers> wrongAnswer = new ArrayList<>();

        for(int i=0;i<answers.size();i++) {
            // Wrong answers are found by text rather than by position, because the question stores
            // its correct answer as a string.
            if(!answers.get(i).getAnswer().equalsIgnoreCase(quizModel.getQuestions().get(questionNumber).getCorrectAnswer())) {
                wrongAnswer.add(answers.get(i));
                Log.i("wrongAnswer",""+answers.get(i).getAnswer());
            }
        }


        // Indices 0 to 2 address the three collected wrong answers; shuffling them and taking the
        // first two picks a random pair.
        List<Integer> list = new ArrayList<Integer>();
        int i;
        int optionsMax = 3;

        for(i=0; i < optionsMax; i++)
            list.add(i);


        Collections.shuffle(list);


        // Example: if the shuffle gives [2, 0, 1], wrongAnswer entries 2 and 0 are disabled, and
        // entry 1 stays enabled alongside the correct answer.
        for(i=0;i<2;i++) {
            int num = list.get(i);
            String answer = wrongAnswer.get(num).getAnswer();

            // Maps the chosen answer text back to its slot by checking A, B, C and D in order; the
            // first slot whose text matches is the one disabled.
            if(quizModel.getQuestions().get(questionNumber).getAnswers().get(0).getAnswer().equalsIgnoreCase(answer)) {
                opt_one.setAlpha(0.5f);
                opt_one.setEnabled(false);
            } else if(quizModel.getQuestions().get(questionNumber).getAnswers().get(1).getAnswer().equalsIgnoreCase(answer)) {
                opt_two.setAlpha(0.5f);
                opt_two.setEnabled(false);
            } else if(quizModel.getQuestions().get(questionNumber).getAnswers().get(2).getAnswer().equalsIgnoreCase(answer)) {
                opt_three.setAlpha(0.5f);
                opt_three.setEnabled(false);
            } else if(quizModel.getQuestions().get(questionNumber).getAnswers().get(3).getAnswer().equalsIgnoreCase(answer)) {
                opt_four.setAlpha(0.5f);
                opt_four.setEnabled(false);
            }

        }
    }


    /**
     * Looks up every view in the quiz layout, registers the activity as click listener on the four
     * option views and applies the icon font to coin_img.
     */
    private void initViews() {
        coin_img = findViewById(R.id.coin_img);


        score = findViewById(R.id.score);
        lvl = findViewById(R.id.lvl);

        pool = findViewById(R.id.pool);
        fifty_fifty = findViewById(R.id.fifty_fifty);
        skip = findViewById(R.id.skip);
        share_btn = findViewById(R.id.share_btn);

        questionText = findViewById(R.id.questionText);

        opt_one = findViewById(R.id.opt_one);
        opt_one.setOnClickListener(this);
        opt_two = findViewById(R.id.opt_two);
        opt_two.setOnClickListener(this);
        opt_three = findViewById(R.id.opt_three);
        opt_three.setOnClickListener(this);
        opt_four = findViewById(R.id.opt_four);
        opt_four.setOnClickListener(this);

        quiz_ll = findViewById(R.id.quiz_ll);

        opt_one_pool = findViewById(R.id.opt_one_pool);
        opt_two_pool = findViewById(R.id.opt_two_pool);
        opt_three_pool = findViewById(R.id.opt_three_pool);
        opt_four_pool = findViewById(R.id.opt_four_pool);



        // Relies on appFontAwesome having been created earlier in onCreate.
        coin_img.setTypeface(appFontAwesome);
    }

    /**
     * Updates the on-screen label and the model together so they never disagree; showCustomDialog
     * later reads the score from this label's text.
     */
    private void setScore(int gameScore) {
        score.setText(""+gameScore);
        quizModel.setScore(gameScore);
    }

    /**
     * Turns the 0-based index into a 1-based level: index 0 of 50 questions shows "1/50" and
     * stores level 1 in the model.
     */
    private void setLevel(int level) {
        lvl.setText((level+1)+"/"+quizModel.getQuestions().size());
        quizModel.setLevel(level+1);
    }


    /**
     * Advances to the next question. It increments the index, hides the quiz layout, and after 500
     * ms shows the new question and makes the layout visible again; on the last question it only
     * dims skip.
     */
    private void gotoNextQuestion() {
    	//Check if there are more questions
        if(questionNumber<quizModel.getQuestions().size()-1) {
            questionNumber++;
            quiz_ll.setVisibility(View.GONE);

            // The runnable reads the questionNumber field when it runs, after the increment above,
            // so it shows the new question.
            Handler handler = new Handler();
            handler.postDelayed(
                    new Runnable() {
                        public void run() {
                            setNextQuestion(questionNumber);
                            quiz_ll.setVisibility(View.VISIBLE);
                        }
                    }, 500);
        } else {
            // Skip was already disabled by its own handler before this branch is reached; only its
            // alpha changes here.
            skip.setAlpha(0.5f);
        }
    }

    /**
     * The parameter hides the field of the same name. The method shows the question text and the
     * first four answers, prefixed A to D, and updates the level label. It needs at least four
     * answers per question, and every AddQuestion call in setModel supplies exactly four.
     */
    private void setNextQuestion(int questionNumber) {
        setLevel(questionNumber);

        Questions question = quizModel.getQuestions().get(questionNumber);

        questionText.setText(question.getQuestionText());
        opt_one.setText("A: "+question.getAnswers().get(0).getAnswer());
        opt_two.setText("B: "+question.getAnswers().get(1).getAnswer());
        opt_three.setText("C: "+question.getAnswers().get(2).getAnswer());
        opt_four.setText("D: "+question.getAnswers().get(3).getAnswer());
    }

    /**
     * Builds the fixed bank. Each block puts four option strings into a fresh list and calls
     * AddQuestion with the 0-based position of the correct one. At the end the list is shuffled
     * into quizModel, and the score and level labels are reset.
     */
    private void setModel() {
        quizModel = new QuizModel();
        questions = new ArrayList<Questions>();
        ArrayList<String> Answers = new ArrayList<>();

        String NameArray [] = {"Anil Kumble","Rohit Sharma","Shane Watson","Wriddhiman Saha"};
        Answers.add(NameArray[0]);
        Answers.add(NameArray[1]);
        Answers.add(NameArray[2]);
        Answers.add(NameArray[3]);
        AddQuestion("Which of these players has scored a century in an IPL final?",Answers,3);

        ArrayList<String> Answers1 = new ArrayList<String>();

        String NameArray1 [] = {"Yusuf Pathan","Manesh Pandey","MS Dohni","Wriddhiman Saha"};
        Answers1.add(NameArray1[0]);
        Answers1.add(NameArray1[1]);
        Answers1.add(NameArray1[2]);
        Answers1.add(NameArray1[3]);
        AddQuestion("Only thrice has an IPL final been won while chasing, and this player batted in all three chases. Identify.",Answers1,0);

        ArrayList<String> Answers2 = new ArrayList<String>();

        String NameArray2 [] = {"Karanveer Singh","Ravindra Jadeja","MS Dohni","Dwayne Bravo"};
        Answers2.add(NameArray2[0]);
        Answers2.add(NameArray2[1]);
        Answers2.add(NameArray2[2]);
        Answers2.add(NameArray2[3]);
        AddQuestion("Which of these players has been dismissed for a duck in two IPL finals?",Answers2,1);

        ArrayList<String> Answers3 = new ArrayList<String>();

        String NameArray3 [] = {"Shane Watson","Anil Kumble","Suresh Raina","Yusuf Pathan"};
        Answers3.add(NameArray3[0]);
        Answers3.add(NameArray3[1]);
        Answers3.add(NameArray3[2]);
        Answers3.add(NameArray3[3]);
        AddQuestion("Who has scored the most runs in IPL finals?",Answers3,2);

        ArrayList<String> Answers4 = new ArrayList<String>();

        String NameArray4 [] = {"Manesh Pandey","Dwayne Bravo","Yusuf Pathan","Anil Kumble"};
        Answers4.add(NameArray4[0]);
        Answers4.add(NameArray4[1]);
        Answers4.add(NameArray4[2]);
        Answers4.add(NameArray4[3]);
        AddQuestion("Who has the best bowling figures in an IPL final?",Answers4,3);

        ArrayList<String> Answers5 = new ArrayList<String>();

        String NameArray5 [] = {"Anil Kumble","Manesh Pandey","MS Dohni","Rohit Sharma"};
        Answers5.add(NameArray5[0]);
        Answers5.add(NameArray5[1]);
        Answers5.add(NameArray5[2]);
        Answers5.add(NameArray5[3]);
        AddQuestion("Who has the highest score while chasing in an IPL final?",Answers5,1);

        ArrayList<String> Answers6 = new ArrayList<String>();

        String NameArray6 [] = {"Karanveer Singh","Dwayne Bravo","Kieron Pollard","Yusuf Pathan"};
        Answers6.add(NameArray6[0]);
        Answers6.add(NameArray6[1]);
        Answers6.add(NameArray6[2]);
        Answers6.add(NameArray6[3]);
        AddQuestion("Who has conceded the most runs in an IPL final [a single match]?",Answers6,0);

        ArrayList<String> Answers7 = new ArrayList<String>();

        String NameArray7 [] = {"Karanveer Singh","Rohit Sharma","Shane Watson","Dwayne Bravo"};
        Answers7.add(NameArray7[0]);
        Answers7.add(NameArray7[1]);
        Answers7.add(NameArray7[2]);
        Answers7.add(NameArray7[3]);
        AddQuestion("A player other than Yusuf Pathan to have won three IPL finals.",Answers7,1);


        ArrayList<String> Answers8 = new ArrayList<String>();

        String NameArray8 [] = {"Dwayne Bravo","Rohit Sharma","Suresh Raina","MS Dohni"};
        Answers8.add(NameArray8[0]);
        Answers8.add(NameArray8[1]);
        Answers8.add(NameArray8[2]);
        Answers8.add(NameArray8[3]);
        AddQuestion("Who top-scored in the 2013 IPL final?",Answers8,3);

        ArrayList<String> Answers9 = new ArrayList<String>();

        String NameArray9 [] = {"Manesh Pandey","Ravindra Jadeja","Kieron Pollard","Shane Watson"};
        Answers9.add(NameArray9[0]);
        Answers9.add(NameArray9[1]);
        Answers9.add(NameArray9[2]);
        Answers9.add(NameArray9[3]);
        AddQuestion("The only overseas player to win the Player-of-the-Match award in an IPL final.",Answers9,2);

        ArrayList<String> Answers10 = new ArrayList<String>();

        String NameArray10 [] = {"Kieron Pollard","Ravindra Jadeja","Dwayne Bravo","Manesh Pandey"};
        Answers10.add(NameArray10[0]);
        Answers10.add(NameArray10[1]);
        Answers10.add(NameArray10[2]);
        Answers10.add(NameArray10[3]);
        AddQuestion("Who has taken the most wickets in IPL finals?",Answers10,2);

        ArrayList<String> Answers11 = new ArrayList<String>();

        String NameArray11 [] = {"Kieron Pollard","Ravindra Jadeja","Dwayne Bravo","Shane Watson"};
        Answers11.add(NameArray11[0]);
        Answers11.add(NameArray11[1]);
        Answers11.add(NameArray11[2]);
        Answers11.add(NameArray11[3]);
        AddQuestion("He is set to feature in the 2016 final, having last featured in the inaugural final.",Answers11,3);

        ArrayList<String> Answers12 = new ArrayList<String>();

        String NameArray12 [] = {"No result","Kolkata","Delhi","No one. It was a tie"};
        Answers12.add(NameArray12[0]);
        Answers12.add(NameArray12[1]);
        Answers12.add(NameArray12[2]);
        Answers12.add(NameArray12[3]);
        AddQuestion("The 31st match was between Delhi and Kolkata. Who won?",Answers12,2);

        ArrayList<String> Answers13 = new ArrayList<String>();

        String NameArray13 [] = {"Dwayne Bravo (Mumbai)","Harmeet Singh (Deccan)","JP Duminy (Mumbai)","Rohit Sharma (Deccan)"};
        Answers13.add(NameArray13[0]);
        Answers13.add(NameArray13[1]);
        Answers13.add(NameArray13[2]);
        Answers13.add(NameArray13[3]);
        AddQuestion("Who was the Man of the Match in the 32nd game between Deccan and Mumbai?",Answers13,3);

        ArrayList<String> Answers14 = new ArrayList<String>();

        String NameArray14 [] = {"Bangalore","No sixes were hit","Rajasthan","They hit the same amount"};
        Answers14.add(NameArray14[0]);
        Answers14.add(NameArray14[1]);
        Answers14.add(NameArray14[2]);
        Answers14.add(NameArray14[3]);
        AddQuestion("The 33rd game was between Bangalore and Rajasthan. Who hit the most sixes?",Answers14,3);

        ArrayList<String> Answers15 = new ArrayList<String>();

        String NameArray15 [] = {"Subramanium Badrinath (Chennai)","MS Dhoni (Chennai)","Karan Goel (Punjab)","Simon Katich (Punjab)"};
        Answers15.add(NameArray15[0]);
        Answers15.add(NameArray15[1]);
        Answers15.add(NameArray15[2]);
        Answers15.add(NameArray15[3]);
        AddQuestion("Who got the only duck in the 34th game between Chennai and Punjab?",Answers15,0);

        ArrayList<String> Answers16 = new ArrayList<String>();

        String NameArray16 [] = {"Amit Mishra and Ashish Nehra","David Warner and Dinesh Karthik","Gautam Gambhir and Tillakaratne Dilshan","AB de Villiers and Dirk Nannes"};
        Answers16.add(NameArray16[0]);
        Answers16.add(NameArray16[1]);
        Answers16.add(NameArray16[2]);
        Answers16.add(NameArray16[3]);
        AddQuestion("The 35th game was played between Delhi and Mumbai. What two players were involved in Delhi's two run outs?",Answers16,1);

        ArrayList<String> Answers17 = new ArrayList<String>();

        String NameArray17 [] = {"Roelof van der Merwe (Bangalore)","Abhmanyu Mithun (Bangalore)","Ajinkya Rahane (Mumbai)","Yogesh Takawale (Mumbai)"};
        Answers17.add(NameArray17[0]);
        Answers17.add(NameArray17[1]);
        Answers17.add(NameArray17[2]);
        Answers17.add(NameArray17[3]);
        AddQuestion("The 38th game was between Bangalore and Mumbai. Who made their Twenty20 debut?",Answers17,1);

        ArrayList<String> Answers18 = new ArrayList<String>();

        String NameArray18 [] = {"None","4","8","2"};
        Answers18.add(NameArray18[0]);
        Answers18.add(NameArray18[1]);
        Answers18.add(NameArray18[2]);
        Answers18.add(NameArray18[3]);
        AddQuestion("How many wickets did Kolkata lose by in the 39th game between Delhi and Kolkata? ",Answers18,2);

        ArrayList<String> Answers19 = new ArrayList<String>();

        String NameArray19 [] = {"Abhishek Nayar","AB de Villiers","Tillakaratne Dilshan","MS Dhoni"};
        Answers19.add(NameArray19[0]);
        Answers19.add(NameArray19[1]);
        Answers19.add(NameArray19[2]);
        Answers19.add(NameArray19[3]);
        AddQuestion("First Six of IPL-09 by?",Answers19,0);

        ArrayList<String> Answers20 = new ArrayList<String>();

        String NameArray20 [] = {"Gautam Gambhir","MS Dhoni","Ab Devilliers","JP Duminy"};
        Answers20.add(NameArray20[0]);
        Answers20.add(NameArray20[1]);
        Answers20.add(NameArray20[2]);
        Answers20.add(NameArray20[3]);
        AddQuestion("The first century of second version of IPL at South Africa came from?",Answers20,2);

        ArrayList<String> Answers21 = new ArrayList<String>();

        String NameArray21 [] = {"Ravindra Jadeja","Amit Mishra","Dwayne Bravo","Yuvraj singh"};
        Answers21.add(NameArray21[0]);
        Answers21.add(NameArray21[1]);
        Answers21.add(NameArray21[2]);
        Answers21.add(NameArray21[3]);
        AddQuestion("First Hatrick of IPL-09 is by?",Answers21,3);

        ArrayList<String> Answers22 = new ArrayList<String>();

        String NameArray22 [] = {"Kieron Pollard","Yuvraj singh","Sanath Jayasurya","MS Dhoni"};
        Answers22.add(NameArray22[0]);
        Answers22.add(NameArray22[1]);
        Answers22.add(NameArray22[2]);
        Answers22.add(NameArray22[3]);
        AddQuestion("First Four of IPL 2009 is hit by?",Answers22,2);

        ArrayList<String> Answers23 = new ArrayList<String>();

        String NameArray23 [] = {"Brendon Mccullam","Sanath Jayasurya","Ab Devilliers","Abhishek Nayar"};
        Answers23.add(NameArray23[0]);
        Answers23.add(NameArray23[1]);
        Answers23.add(NameArray23[2]);
        Answers23.add(NameArray23[3]);
        AddQuestion("First Man of the match of IPL?",Answers23,0);

        ArrayList<String> Answers24 = new ArrayList<String>();

        String NameArray24 [] = {"David Warner","Sachin Tendulkar","Tillakaratne Dilshan","Harmeet Singh"};
        Answers24.add(NameArray24[0]);
        Answers24.add(NameArray24[1]);
        Answers24.add(NameArray24[2]);
        Answers24.add(NameArray24[3]);
        AddQuestion("First Man of the Match of IPL-09?",Answers24,1);

        ArrayList<String> Answers25 = new ArrayList<String>();

        String NameArray25 [] = {"Yuvraj Singh","Tillakaratne Dilshan","Brendon Mccullam","Ravindra Jadeja"};
        Answers25.add(NameArray25[0]);
        Answers25.add(NameArray25[1]);
        Answers25.add(NameArray25[2]);
        Answers25.add(NameArray25[3]);
        AddQuestion("Only player who took two Hatricks in IPL-2009?",Answers25,0);

        ArrayList<String> Answers26 = new ArrayList<String>();

        String NameArray26 [] = {"Yogesh Takawale","Ajinkya Rahane","Rohit Sarma","Simon Katich"};
        Answers26.add(NameArray26[0]);
        Answers26.add(NameArray26[1]);
        Answers26.add(NameArray26[2]);
        Answers26.add(NameArray26[3]);
        AddQuestion("The player other than Yuvraj who made hatrik in IPL-2009?",Answers26,2);

        ArrayList<String> Answers27 = new ArrayList<String>();

        String NameArray27 [] = {"211 runs by Rajasthan Royals","204 runs by Mumbai Indians","214 runs by Sunrisers Hyderabad","228 runs by Chennai Super Kings"};
        Answers27.add(NameArray27[0]);
        Answers27.add(NameArray27[1]);
        Answers27.add(NameArray27[2]);
        Answers27.add(NameArray27[3]);
        AddQuestion("256 runs by Highest Team Total of IPL 2009?",Answers27,0);

        ArrayList<String> Answers28 = new ArrayList<String>();

        String NameArray28 [] = {"254 runs by Sunrisers Hyderabad","271 runs by Rajasthan Royals","234 runs by Mumbai Indians","240 Runs by Chennai Super Kings"};
        Answers28.add(NameArray28[0]);
        Answers28.add(NameArray28[1]);
        Answers28.add(NameArray28[2]);
        Answers28.add(NameArray28[3]);
        AddQuestion("Highest Team Total of IPL-2008?",Answers28,3);

        ArrayList<String> Answers29 = new ArrayList<String>();

        String NameArray29 [] = {"Yuvraj Singh(32 sixes)","Adam Gilchrist(29 Sixes)","Tillakaratne Dilshan(25 sixes)","Rohit Sarma (28) sixes"};
        Answers29.add(NameArray29[0]);
        Answers29.add(NameArray29[1]);
        Answers29.add(NameArray29[2]);
        Answers29.add(NameArray29[3]);
        AddQuestion("The player who hit maximum number of sixes in IPL-09?",Answers29,1);

        ArrayList<String> Answers30 = new ArrayList<String>();

        String NameArray30 [] = {"David Warner(65 Fours)","JP Duminy(55 Fours)","Mathew Hayden(60 Fours)","Shane Watson(68 Fours)"};
        Answers30.add(NameArray30[0]);
        Answers30.add(NameArray30[1]);
        Answers30.add(NameArray30[2]);
        Answers30.add(NameArray30[3]);
        AddQuestion("The batsman who hit maximum number of fours in IPL-09?",Answers30,2);

        ArrayList<String> Answers31 = new ArrayList<String>();

        String NameArray31 [] = {"Adam Gilchrist(35 Sixes)","Tillakaratne Dilshan(28 sixes)","Rohit Sarma (30) sixes","Sanath Jayasuriya (31 Sixes)"};
        Answers31.add(NameArray31[0]);
        Answers31.add(NameArray31[1]);
        Answers31.add(NameArray31[2]);
        Answers31.add(NameArray31[3]);
        AddQuestion("The player who hit maximum number of sixes in IPL-08?",Answers31,3);

        ArrayList<String> Answers32 = new ArrayList<String>();

        String NameArray32 [] = {"Gambhir with 68 fours","Simon Katich with 58 fours","Yogesh Takawale with 66 fours","Tillakaratne Dilshan with 72 fours"};
        Answers32.add(NameArray32[0]);
        Answers32.add(NameArray32[1]);
        Answers32.add(NameArray32[2]);
        Answers32.add(NameArray32[3]);
        AddQuestion("The batsman who hit maximum number of fours in IPL-08?",Answers32,0);

        ArrayList<String> Answers33 = new ArrayList<String>();

        String NameArray33 [] = {"Chennai Super Kings","Rajasthan Royals","Deccan Chargers","Mumbai Indians"};
        Answers33.add(NameArray33[0]);
        Answers33.add(NameArray33[1]);
        Answers33.add(NameArray33[2]);
        Answers33.add(NameArray33[3]);
        AddQuestion("First IPL is won by?",Answers33,1);

        ArrayList<String> Answers34 = new ArrayList<String>();

        String NameArray34 [] = {"England","Australia","South Africa","Dubai"};
        Answers34.add(NameArray34[0]);
        Answers34.add(NameArray34[1]);
        Answers34.add(NameArray34[2]);
        Answers34.add(NameArray34[3]);
        AddQuestion("IPL-2009 is held in?",Answers34,2);

        ArrayList<String> Answers35 = new ArrayList<String>();

        String NameArray35 [] = {"Pune Warriors India","Chennai Super Kings","Kings XI Punjab","Deccan Chargers"};
        Answers35.add(NameArray35[0]);
        Answers35.add(NameArray35[1]);
        Answers35.add(NameArray35[2]);
        Answers35.add(NameArray35[3]);
        AddQuestion("IPL-2009 is won by ?",Answers35,3);

        ArrayList<String> Answers36 = new ArrayList<String>();

        String NameArray36 [] = {"Ajinkya Rahane","Rohit Sarma","Anil Kumble","Simon Katich"};
        Answers36.add(NameArray36[0]);
        Answers36.add(NameArray36[1]);
        Answers36.add(NameArray36[2]);
        Answers36.add(NameArray36[3]);
        AddQuestion("Man of the match in the final of IPL-2009",Answers36,2);

        ArrayList<String> Answers37 = new ArrayList<String>();

        String NameArray37 [] = {"Delhi Dare Devils, Rajasthan Royals, Bangalore Royal Challengers, Mumbai Indians","Delhi Dare Devils, Chennai Super Kings, Bangalore Royal Challengers, Deccan Chargers","Sunrisers Hyderabad, Gujarat Lions, Pune Warriors India, Mumbai Indians","Kings XI Punjab, Gujarat Lions, Kochi Tuskers Kerala, Chennai Super Kings"};
        Answers37.add(NameArray37[0]);
        Answers37.add(NameArray37[1]);
        Answers37.add(NameArray37[2]);
        Answers37.add(NameArray37[3]);
        AddQuestion("Semi final teams of IPl-2009?",Answers37,1);

        ArrayList<String> Answers38 = new ArrayList<String>();

        String NameArray38 [] = {"MS Dhoni","Ab Devilliers","JP Duminy","Adam Gilchrist"};
        Answers38.add(NameArray38[0]);
        Answers38.add(NameArray38[1]);
        Answers38.add(NameArray38[2]);
        Answers38.add(NameArray38[3]);
        AddQuestion("Who is selected as the Player of the tournament in IPL-09",Answers38,3);

        ArrayList<String> Answers39 = new ArrayList<String>();

        String NameArray39 [] = {"Yuvraj Singh","Yusuf Pathan","Tillakaratne Dilshan","Brendon Mccullam"};
        Answers39.add(NameArray39[0]);
        Answers39.add(NameArray39[1]);
        Answers39.add(NameArray39[2]);
        Answers39.add(NameArray39[3]);
        AddQuestion("Man of the match in the final of IPL-2008 ?",Answers39,1);

        ArrayList<String> Answers40 = new ArrayList<String>();

        String NameArray40 [] = {"Delhi Dare Devils, Rajasthan Royals, Bangalore Royal Challengers, Mumbai Indians","Delhi Dare Devils, Chennai Super Kings, Bangalore Royal Challengers, Deccan Chargers","Chennai Super Kings, Rajasthan Royals, Mohali Kings XII Punjab, Delhi Dare Devils","Sunrisers Hyderabad, Gujarat Lions, Pune Warriors India, Mumbai Indians"};
        Answers40.add(NameArray40[0]);
        Answers40.add(NameArray40[1]);
        Answers40.add(NameArray40[2]);
        Answers40.add(NameArray40[3]);
        AddQuestion("Semi final teams of IPl-2008?",Answers40,2);

        ArrayList<String> Answers41 = new ArrayList<String>();

        String NameArray41 [] = {"AB de Villiers","Tillakaratne Dilshan","MS Dhoni","Shane Watson"};
        Answers41.add(NameArray41[0]);
        Answers41.add(NameArray41[1]);
        Answers41.add(NameArray41[2]);
        Answers41.add(NameArray41[3]);
        AddQuestion("Who is selected as the Player of the tournament in IPL-08?",Answers41,3);

        ArrayList<String> Answers42 = new ArrayList<String>();

        String NameArray42 [] = {"Chennai Super Kings","Rajasthan Royals","Deccan Chargers","Mumbai Indians"};
        Answers42.add(NameArray42[0]);
        Answers42.add(NameArray42[1]);
        Answers42.add(NameArray42[2]);
        Answers42.add(NameArray42[3]);
        AddQuestion("Kingfisher Fair Play Award of IPL-2008 is won by",Answers42,0);

        ArrayList<String> Answers43 = new ArrayList<String>();

        String NameArray43 [] = {"Chennai Super Kings","Mohali Kings XI Punjab","Kings XI Punjab","Deccan Chargers"};
        Answers43.add(NameArray43[0]);
        Answers43.add(NameArray43[1]);
        Answers43.add(NameArray43[2]);
        Answers43.add(NameArray43[3]);
        AddQuestion("Kingfisher Fair Play Award of IPL-2009 is won by",Answers43,1);

        ArrayList<String> Answers44 = new ArrayList<String>();

        String NameArray44 [] = {"Chennai Super Kings","Rajasthan Royals","Kolkata Knight Riders","Deccan Chargers"};
        Answers44.add(NameArray44[0]);
        Answers44.add(NameArray44[1]);
        Answers44.add(NameArray44[2]);
        Answers44.add(NameArray44[3]);
        AddQuestion("The team which positions the last spot in both Fair play award and winning points standings of IPL-2009?",Answers44,2);

        ArrayList<String> Answers45 = new ArrayList<String>();

        String NameArray45 [] = {"Delhi Dare Devils against Chennai Super Kings","Chennai Super Kings against Rajasthan Royals","Sunrisers Hyderabad against Gujarat Lions","Rajasthan Royals against Bangalore Royal Challengers"};
        Answers45.add(NameArray45[0]);
        Answers45.add(NameArray45[1]);
        Answers45.add(NameArray45[2]);
        Answers45.add(NameArray45[3]);
        AddQuestion("The team that plunged to the lowest Indian Premier League total (i.e 58 runs)?",Answers45,3);

        ArrayList<String> Answers46 = new ArrayList<String>();

        String NameArray46 [] = {"55","67","78","76"};
        Answers46.add(NameArray46[0]);
        Answers46.add(NameArray46[1]);
        Answers46.add(NameArray46[2]);
        Answers46.add(NameArray46[3]);
        AddQuestion("The lowest Team total of IPL-2008?",Answers46,1);

        ArrayList<String> Answers47 = new ArrayList<String>();

        String NameArray47 [] = {"Rohit Sharma","Shane Watson","Shaun Marsh","Dwayne Bravo"};
        Answers47.add(NameArray47[0]);
        Answers47.add(NameArray47[1]);
        Answers47.add(NameArray47[2]);
        Answers47.add(NameArray47[3]);
        AddQuestion("Most number of Man of the Match awards in IPL-2008 won by?",Answers47,2);

        ArrayList<String> Answers48 = new ArrayList<String>();

        String NameArray48 [] = {"Sachin Tendulkar (4)","MS Dhoni (5)","Ab Devilliers (4)","JP Duminy (3)"};
        Answers48.add(NameArray48[0]);
        Answers48.add(NameArray48[1]);
        Answers48.add(NameArray48[2]);
        Answers48.add(NameArray48[3]);
        AddQuestion("Most catches in an innings of IPL is taken by?",Answers48,0);

        ArrayList<String> Answers49 = new ArrayList<String>();

        String NameArray49 [] = {"AB de Villiers","Tillakaratne Dilshan","MS Dhoni","Laxmipathy Balaji"};
        Answers49.add(NameArray49[0]);
        Answers49.add(NameArray49[1]);
        Answers49.add(NameArray49[2]);
        Answers49.add(NameArray49[3]);
        AddQuestion("Who became the first player to take a hat-trick in the Indian Premier League?",Answers49,3);

        // Only the order of the questions is shuffled; each question keeps its answers in the
        // order given, so its correct slot is fixed. Shuffling does not disturb correctness,
        // because the correct answer is already stored as text.
        Collections.shuffle(questions);

        // The model must hold the questions before setLevel below, which divides by the list size
        // for the "n/total" label.
        quizModel.setQuestions(questions);

        // questionNumber is still 0 here, so this sets the score to 0 and the level to "1/50".
        setScore(questionNumber);
        setLevel(questionNumber);



    }

    /**
     * Wraps each option string in an Answers object, keeping its order, and records the correct
     * answer as the text at correctAnswerPos. A position outside 0 to size-1 makes answers.get
     * throw IndexOutOfBoundsException. Example: the first call passes 3, so its fourth string
     * becomes the correct answer.
     */
    private void AddQuestion(String quest, ArrayList<String> Answers1, int correctAnswerPos) {
        Questions question = new Questions();
        question.setQuestionText(quest);

        ArrayList<Answers> answers = new ArrayList<>();
        for(int i=0;i<Answers1.size();i++) {
            Answers answer = new Answers();
            answer.setAnswer(Answers1.get(i));
            answers.add(answer);

        }

        question.setAnswers(answers);

        // Keeping the answer as text means checkAnswer and disableTwoIncorrectAnswers match by
        // case-insensitive string comparison, not by index.
        question.setCorrectAnswer(answers.get(correctAnswerPos).getAnswer());

        questions.add(question);
    }

    /**
     * Maps each option view to answer index 0 to 3 of the current question and passes the view on,
     * so checkAnswer can color and disable that exact option.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.opt_one:

                checkAnswer(quizModel.getQuestions().get(questionNumber).getAnswers().get(0).getAnswer(),opt_one);
                break;

            case R.id.opt_two:
                checkAnswer(quizModel.getQuestions().get(questionNumber).getAnswers().get(1).getAnswer(),opt_two);
                break;

            case R.id.opt_three:

                checkAnswer(quizModel.getQuestions().get(questionNumber).getAnswers().get(2).getAnswer(),opt_three);
                break;

            case R.id.opt_four:

                checkAnswer(quizModel.getQuestions().get(questionNumber).getAnswers().get(3).getAnswer(),opt_four);
                break;
        }
    }

    /**
     * Compares the tapped option's text with the stored correct answer, ignoring case. A right
     * answer locks the screen, adds 1000 and advances after 500 ms, or opens the dialog if it was
     * the last question. A wrong answer subtracts 250 and disables only that option, so the player
     * can try again.
     */
    private void checkAnswer(String answer,TextView tv) {
        String c_answer = quizModel.getQuestions().get(questionNumber).getCorrectAnswer();
        if(c_answer.equalsIgnoreCase(answer)) {
            btnSound.start();

            // Locking every option and helper before the 500 ms delay stops further taps from
            // scoring twice or using a helper while the answer is shown.
            disableAllOptions();

            tv.setBackgroundResource(R.drawable.correct_bg);
            gameScore = gameScore+1000;
            setScore(gameScore);
            // Re-applies the current index, so the level label only moves on once setNextQuestion
            // runs for the next question.
            setLevel(questionNumber);

            Handler handler = new Handler();
            // On the last index, size-1, there is no next question, so the score dialog opens at
            // once.
            if(questionNumber<quizModel.getQuestions().size()-1) {
                //set next question
                handler.postDelayed(
                        new Runnable() {
                            public void run() {
                                resetOptions();
                                gotoNextQuestion();
                            }
                        }, 500);
            } else {
                //close quiz
                showCustomDialog();
            }


            // Each correct answer is another chance, 9 in 25, that an interstitial gets loaded and
            // shown.
            setInterstitial();

        } else {
            errorSound.start();

            // Disabling only the tapped option stops the same wrong choice from being charged
            // twice. Example: 1000 becomes 750 after one wrong pick and 500 after a second,
            // different one.
            tv.setEnabled(false);

            tv.setBackgroundResource(R.drawable.wrong_bg);
            gameScore = gameScore-250;
            setScore(gameScore);
        }
    }

    /**
     * Builds and shows the score dialog: no title, a transparent background, and no closing by a
     * touch outside it. It shows the current score and offers share, main menu and play again.
     * Each button dismisses the dialog first and acts after a short delay.
     */
    protected void showCustomDialog() {
        // Width and height are read only for the log lines below.
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        dialog = new Dialog(QuizActivity.this,R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Log.i("width",""+width);
        Log.i("height",""+height);

        Typeface appFont = Typeface.createFromAsset(getAssets(),
                "fonts/fontawesome_webfont.ttf");

        Button play_again = dialog.findViewById(R.id.play_again);
        Button share_btn = dialog.findViewById(R.id.share_btn);
        Button main_menu = dialog.findViewById(R.id.main_menu);

        TextView score_tv = dialog.findViewById(R.id.score_tv);

        play_again.setTypeface(appFont);
        main_menu.setTypeface(appFont);
        share_btn.setTypeface(appFont);

        score_tv.setTypeface(appFont);
        // Copies the label text rather than gameScore, which gives the same value because setScore
        // always writes both.
        score_tv.setText(score.getText().toString());

        // Share dismisses the dialog, then after 500 ms builds a plain-text send intent and
        // attaches a screenshot saved through MediaStore. The chooser opens only when
        // takeScreenshot returned a bitmap; otherwise nothing is shared.
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            public void run() {
                                btnSound.start();
                                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                String shareBody = "Hey, checkout my new score in IPL QUIZ. Lets see if you can beat mine. ;)\nhttp://play.google.com/store/apps/details?id=" + getPackageName();
                                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My New Score");

                                // The screenshot is taken from the dialog window's decor view, so
                                // it captures the dialog, not the quiz screen.
                                Bitmap bitmap = takeScreenshot();
                                if (bitmap != null) {
                                    String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "My New Score", null);
                                    Uri bmpUri = Uri.parse(pathofBmp);
                                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                    startActivity(Intent.createChooser(shareIntent, "Share..."));
                                }

                            }
                        },500);

            }
        });

        // Returns to MainActivity after 100 ms and finishes this activity.
        main_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            public void run() {
                                Intent intent = new Intent(QuizActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, 100);
            }
        });

        // Starts a fresh instance of this activity and finishes the current one, so the new quiz
        // begins from onCreate with a reshuffled bank and a zero score.
        play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            public void run() {
                                Intent intent = new Intent(QuizActivity.this, QuizActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        },500);
            }
        });

        // Runs on every dismissal, including the three button paths above. After 500 ms it
        // finishes the activity only when questionNumber is at the last index, so a dialog opened
        // mid-quiz with the share button returns to the game.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogInterface.dismiss();

                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            public void run() {
                                if(questionNumber>=quizModel.getQuestions().size()-1) {
                                    finish();
                                }
                            }
                        },500);
            }
        });

        dialog.show();
    }


    /**
     * Draws the dialog's decor view through its drawing cache into a bitmap, writes it as a JPEG
     * at quality 100 to external storage under a name built from the current Date's toString, and
     * returns the bitmap. Any Throwable, from file handling or memory, is caught and turned into
     * null, which the share runnable checks for.
     */
    private Bitmap takeScreenshot() {
        Date now = new Date();
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);
        Bitmap bitmap = null;

        try {
            // image naming and path  to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + now + ".jpg";

            // create bitmap screen capture
            View v1 = dialog.getWindow().getDecorView();
            v1.setDrawingCacheEnabled(true);
            // The copy is made while the cache is still enabled, because turning the cache off on
            // the next line discards it.
            bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // The finally block closes the stream even when compress or flush throws; the
            // exception still reaches the outer catch.
            try {
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }

        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Puts all four options back to their default background, enabled, fully opaque and without
     * poll labels, and re-enables the three helpers. Both advance paths call it before
     * gotoNextQuestion, so changes made by a helper or a wrong pick never carry over to the next
     * question.
     */
    private void resetOptions() {
        opt_one.setBackgroundResource(R.drawable.blue_bg);
        opt_two.setBackgroundResource(R.drawable.blue_bg);
        opt_three.setBackgroundResource(R.drawable.blue_bg);
        opt_four.setBackgroundResource(R.drawable.blue_bg);

        opt_one.setEnabled(true);
        opt_two.setEnabled(true);
        opt_three.setEnabled(true);
        opt_four.setEnabled(true);

        opt_one_pool.setVisibility(View.GONE);
        opt_two_pool.setVisibility(View.GONE);
        opt_three_pool.setVisibility(View.GONE);
        opt_four_pool.setVisibility(View.GONE);


        opt_one.setAlpha(1.0f);
        opt_two.setAlpha(1.0f);
        opt_three.setAlpha(1.0f);
        opt_four.setAlpha(1.0f);

        fifty_fifty.setAlpha(1.0f);
        pool.setAlpha(1.0f);

        skip.setAlpha(1.0f);
        skip.setEnabled(true);
        fifty_fifty.setEnabled(true);
        pool.setEnabled(true);
    }

    /**
     * Locks the four options and the three helpers at once; resetOptions is the only place that
     * unlocks them.
     */
    private void disableAllOptions() {
        opt_one.setEnabled(false);
        opt_two.setEnabled(false);
        opt_three.setEnabled(false);
        opt_four.setEnabled(false);
        skip.setEnabled(false);
        fifty_fifty.setEnabled(false);
        pool.setEnabled(false);
    }

    /**
     * Creates the interstitial and a listener that shows the ad as soon as it finishes loading;
     * load failures are only logged, and nothing is retried.
     */
    private void initInterstitial() {
        mInterstitial = new InterstitialAd(this);

        mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        mInterstitial.setAdListener(new ToastAdListener(this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                Log.i("onAdFailedToLoad","onAdFailedToLoad");
            }
        });
    }

    /**
     * Each call sends a fresh request; the listener from initInterstitial then shows the ad when
     * it arrives.
     */
    public void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);
    }

    /**
     * The isLoaded check keeps show from being called before an ad is ready.
     */
    public void showInterstitial() {
        if(mInterstitial.isLoaded()) {
            mInterstitial.show();
        }
    }

    /**
     * nextInt(25) gives 0 to 24, and only 16 to 24 pass the check, so 9 of 25 calls (36%) load an
     * ad.
     */
    private void setInterstitial() {
        //Random Interstitial
        int rand = new Random().nextInt(25);
        Log.i("rand Interstitial",""+rand);
        if(rand>15) {
            loadInterstitial();
            Log.i("Loading Interstitial..",""+rand);

        }
    }

    /**
     * The banner is paused before the superclass pause and resumed after the superclass resume.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();

    }

    /**
     * The two media players are released here, so no sound can be played after this point.
     */
    @Override
    protected void onDestroy() {
        btnSound.release();
        errorSound.release();
        super.onDestroy();
    }
}
