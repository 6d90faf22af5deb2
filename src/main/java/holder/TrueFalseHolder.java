/*
 * Holds one true-false question row: number, content and image, plus only two option CheckBoxes
 * with their icons, looked up with the same option_a, option_b and icon ids that the four-option
 * holders use; typeText is bound to question_number.
 */
package holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class TrueFalseHolder extends RecyclerView.ViewHolder {
    public TextView typeText;
    public TextView contentText;
    public ImageView questionImage;
    public CheckBox optionA;
    public CheckBox optionB;
    public ImageView iconA;
    public ImageView iconB;

    public TrueFalseHolder(View itemView) {
        super(itemView);
        typeText = itemView.findViewById(R.id.question_number);
        contentText = itemView.findViewById(R.id.question_content);
        questionImage = itemView.findViewById(R.id.question_image);
        optionA = itemView.findViewById(R.id.option_a);
        optionB = itemView.findViewById(R.id.option_b);
        iconA = itemView.findViewById(R.id.option_a_icon);
        iconB = itemView.findViewById(R.id.option_b_icon);
    }
}
