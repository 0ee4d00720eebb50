/*
 * Stand-in for the ad helper's exit screen, which no registry here serves. It asks whether to
 * leave: yes finishes the app's task, no returns to the screen below. Its view is built in code.
 */
package demo.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExitScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        TextView question = new TextView(this);
        question.setText("Do you want to exit?");
        question.setTextSize(22);
        question.setGravity(Gravity.CENTER);
        layout.addView(question);

        Button yes = new Button(this);
        yes.setText("Yes");
        yes.setOnClickListener(v -> finishAffinity());
        layout.addView(yes);

        Button no = new Button(this);
        no.setText("No");
        no.setOnClickListener(v -> finish());
        layout.addView(no);

        setContentView(layout);
    }
}
