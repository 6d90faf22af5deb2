/*
 * Shows the result of an exam passed in as an ExamScore extra: the score, a pass or fail label,
 * the duration and the accuracy. onCreate works out one failed flag from the score text and styles
 * the score, the label and the background from it. Retry closes this screen, and Back opens
 * MainActivity.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.tr.lanbelix.mvp.model.entity.ExamScore;

public class MyScoreActivity extends AppCompatActivity {
    private TextView scoreView;
    private TextView stateView;
    private TextView timeView;
    private TextView rateView;
    private TextView retryButton;
    private TextView backButton;
    private View layerView;
    /**
     * Text colours for the score and the label, used for pass and fail.
     */
    private int passColor = Color.parseColor("#b9d66a");
    private int failColor = Color.parseColor("#ce091c");

    private void onRetryClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        startActivity(new Intent(this,MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);

        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        Intent intent = getIntent();
        ExamScore examScore = intent.getParcelableExtra("ExamScore");
        boolean failed;
        try {
            // A score of 90 or more passes: "90" passes and "89" fails. Text that is not a whole
            // number, such as "" or "9a", counts as failed.
            int score = Integer.parseInt(examScore.score);
            failed = score < 90;
        }catch (NumberFormatException | NullPointerException ignored){
            failed=true;
        }
        layerView = findViewById(R.id.layer);
        scoreView = findViewById(R.id.tv_score);
        stateView = findViewById(R.id.tv_state);
        timeView = findViewById(R.id.tv_time);
        rateView = findViewById(R.id.tv_rate);
        retryButton = findViewById(R.id.btn_retry);
        backButton = findViewById(R.id.btn_back);

        // Background, colours and label all follow the same failed flag.
        layerView.setBackgroundResource(failed? R.drawable.shape_myscore_fail:R.drawable.shape_myscore_pass);

        scoreView.setText(examScore.score);
        if(failed){
            scoreView.setTextColor(failColor);
            stateView.setText("不合格");
            stateView.setTextColor(failColor);
        }else{
            scoreView.setTextColor(passColor);
            stateView.setText("合格");
            stateView.setTextColor(passColor);
        }
        timeView.setText(examScore.duration);
        rateView.setText(examScore.accuracy);

        // Retry only finishes, so the user returns to the screen below in the back stack; Back
        // starts MainActivity on top without finishing this one.
        retryButton.setOnClickListener(v -> onRetryClick(v));
        backButton.setOnClickListener(v -> onBackClick(v));
    }
}
