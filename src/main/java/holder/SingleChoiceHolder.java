/*
 * Holds the eleven views of one single-choice question row: number, content and image, and four
 * option CheckBoxes each paired with an icon, found once by id; unlike the multiple-choice holder
 * it has no submit button.
 */
package holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class SingleChoiceHolder extends RecyclerView.ViewHolder {
    public TextView typeText;
    public TextView contentText;
    public ImageView questionImage;
    public CheckBox optionA;
    public CheckBox optionB;
    public CheckBox optionC;
    public CheckBox optionD;
    public ImageView iconA;
    public ImageView iconB;
    public ImageView iconC;
    public ImageView iconD;

    /**
     * A missing id in the row layout leaves its field null, so the layout must define every id
     * looked up here.
     */
    public SingleChoiceHolder(View itemView) {
        super(itemView);
        // typeText takes the question_number view.
        typeText = itemView.findViewById(R.id.question_number);
        contentText = itemView.findViewById(R.id.question_content);
        questionImage = itemView.findViewById(R.id.question_image);
        optionA = itemView.findViewById(R.id.option_a);
        optionB = itemView.findViewById(R.id.option_b);
        optionC = itemView.findViewById(R.id.option_c);
        optionD = itemView.findViewById(R.id.option_d);
        iconA = itemView.findViewById(R.id.option_a_icon);
        iconB = itemView.findViewById(R.id.option_b_icon);
        iconC = itemView.findViewById(R.id.option_c_icon);
        iconD = itemView.findViewById(R.id.option_d_icon);
    }
}
