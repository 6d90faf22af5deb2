/*
 * Menu for one practice subject, chosen by the userType extra. Each of the five tiles opens a
 * practice mode. Sequential practice sends the saved position for the subject and starts
 * AnswerActivity for a result, so the position can be stored when it returns. Settings is the
 * shared store: it supplies the user, whose zjcx value picks the header image, and it keeps one
 * saved position per key.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.tr.lanbelix.mvp.model.entity.Position;
import com.tr.lanbelix.mvp.model.entity.User;

import app.data.Settings;

public class PractiseActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Subject key from the intent; "1" and "4" get their own titles, and the same key indexes
     * saved positions.
     */
    private String userType;
    private LinearLayout sequenceLayout;
    private LinearLayout randomLayout;
    private LinearLayout specificLayout;
    private LinearLayout storeLayout;
    private LinearLayout wrongLayout;
    /**
     * Saved positions live in Settings, one per key.
     */
    public Position loadPosition(String userType){
        return Settings.getInstance().getPosition(userType);
    }
    public void savePosition(Position pos,String userType){
        Settings.getInstance().setPosition(pos,userType);
    }
    /**
     * Only sequential mode is started with this code, so only it can save a position.
     */
    private static final int ANSWER_REQUEST_CODE=14;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==ANSWER_REQUEST_CODE&&data!=null){
            Position pos = data.getParcelableExtra("pos");
            if(pos!=null){
                // The result code, not userType, picks the key: 0x10 saves under "1" and 0x40
                // under "4". Any other code, a null intent or a missing "pos" saves nothing.
                if(resultCode==0x10){
                    savePosition(pos,"1");
                }
                if(resultCode==0x40){
                    savePosition(pos,"4");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_sequence:
                Intent intent = new Intent(this, AnswerActivity.class);
                intent.putExtra("userType",userType);
                intent.putExtra("pos",loadPosition(userType));
                startActivityForResult(intent, ANSWER_REQUEST_CODE);
                break;
            case R.id.ll_random:
                Intent intentRandom = new Intent(this, AnswerActivity.class);
                // Random mode reuses AnswerActivity with "R" put before the key, so "1" becomes
                // "R1"; it sends no position and waits for no result.
                intentRandom.putExtra("userType","R"+userType);
                startActivity(intentRandom);
                break;
            case R.id.ll_specific:
                Intent intentSpecific = new Intent(this, SpecificActivity.class);
                intentSpecific.putExtra("userType",userType);
                startActivity(intentSpecific);
                break;
            case R.id.ll_store:
                Intent intentStore = new Intent(this, QuestionsCollectionActivity.class);
                intentStore.putExtra("userType",userType);
                startActivity(intentStore);
                break;
            case R.id.ll_wrong:
                // The mistakes screen is opened without a userType.
                startActivity(new Intent(this, MistakesCollectionActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practise);
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        Intent intent = getIntent();
        // The switch at the end of onCreate needs this to be non-null.
        userType = intent.getStringExtra("userType");
        Settings settings = Settings.getInstance();
        User user = settings.getUser();
        String carType = user.zjcx;
        ImageView header = findViewById(R.id.iv_header);
        sequenceLayout = findViewById(R.id.ll_sequence);
        randomLayout = findViewById(R.id.ll_random);
        specificLayout = findViewById(R.id.ll_specific);
        storeLayout = findViewById(R.id.ll_store);
        wrongLayout = findViewById(R.id.ll_wrong);
        // All five tiles share onClick, which tells them apart by view id.
        sequenceLayout.setOnClickListener(this);
        randomLayout.setOnClickListener(this);
        specificLayout.setOnClickListener(this);
        storeLayout.setOnClickListener(this);
        wrongLayout.setOnClickListener(this);
        // A first letter of A, B or C shows the car header; any other letter, or an empty value,
        // shows the bike header. "C1" gives car and "D" gives bike.
        header.setImageResource(carType.isEmpty() || "ABC".indexOf(carType.charAt(0)) == -1 ? R.drawable.bg_bike_header : R.drawable.bg_car_header);
        // The title names subject one for "1" and subject four for "4"; any other key gets the
        // plain title.
        switch (userType) {
            case "1":
                this.setTitle("模拟训练(科目一)");
                break;
            case "4":
                this.setTitle("模拟训练(科目四)");
                break;
            default:
                this.setTitle("模拟训练");
                break;
        }
    }
}
