/*
 * End-of-round screen. It lists each ResultItem passed in the "answer" intent extra and shows how
 * many of them were guessed. Two buttons either replay the same charade or go back. The replay
 * button reads the "charade" extra and picks GameActivity or IntroActivity from the charade's
 * price and the premium flag.
 */
package net.milanex.charadesapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.Master.DorlaviaActivity;
import net.milanex.charadesapp.adapters.ListResultAdapter;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.model.Charade;
import net.milanex.charadesapp.model.ResultItem;

public class ResultActivity extends DorlaviaActivity{

    private ListView resultListView;
    private TextView resultTotal;
    private Button playAgainButton;
    private Button menuButton;
    private List<ResultItem> resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FullScreencall();

        setContentView(R.layout.activity_result);

        resultTotal = (TextView) findViewById(R.id.resultTotal);
        resultListView = (ListView) findViewById(R.id.resultListView);
        playAgainButton = (Button) findViewById(R.id.resultPlayAgainButton);
        menuButton = (Button) findViewById(R.id.resultMenuButton);

        // The list must be present, since both the adapter and the header total read it.
        resultList = (List<ResultItem>) getIntent().getSerializableExtra("answer");
        resultListView.setAdapter(new ListResultAdapter(resultList,ResultActivity.this));

        // For example, 3 guessed items out of 5 gives the two string resources joined as "<you
        // guess> 3 <of> 5!".
        resultTotal.setText(getResources().getText(R.string.result_you_guess) + " "+countGuess() +
                " " + getResources().getText(R.string.result_of) + " "+resultList.size()+"!");

        playAgainButtonListenner();
        menuButtonListener();

    }

    private void playAgainButtonListenner() {
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The charade comes through the same intent that opened this screen and is passed
                // on unchanged.
                Charade c = (Charade) getIntent().getSerializableExtra("charade");

                // Without a charade nothing is started and the screen just closes.
                if (c != null)
                {
                    Intent i;
                    // Free dorlavia (price 0) and premium users go straight to the game; paid ones
                    // go to IntroActivity.
                    if (c.getPrice() == 0 || GameSettings.isPremium)
                        i = new Intent(getApplicationContext(), GameActivity.class);
                    else
                        i = new Intent(getApplicationContext(), IntroActivity.class);

                    i.putExtra("charade", c);

                    startActivity(i);
                }
                // Finishing in both branches keeps this result screen off the back stack.
                finish();
            }
        });
    }

    private void menuButtonListener(){
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing returns to the previous screen on the back stack.
                finish();
            }
        });
    }

    /**
     * Counts the items whose isAnswer is true; an empty list gives 0, shown as "0 of 0!".
     */
    private int countGuess(){
        int res = 0;

        for (ResultItem i:resultList) {
            if (i.isAnswer())
                res++;
        }
        return res;
    }
}
