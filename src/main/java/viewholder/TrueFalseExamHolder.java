/*
 * Holds one exam true-false page: number, content, image, two option CheckBoxes with their icons
 * and previous and next buttons, nine views found once by id, with no submit button.
 */
package viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class TrueFalseExamHolder extends RecyclerView.ViewHolder {
    public TextView numberText;
    public TextView contentText;
    public ImageView questionImage;
    public CheckBox optionA;
    public CheckBox optionB;
    public ImageView optionAIcon;
    public ImageView optionBIcon;
    public Button previousButton;
    public Button nextButton;

    /**
     * Only option_a and option_b are looked up; these ids match the four-option exam holders, and
     * any id absent from the layout leaves its field null.
     */
    public TrueFalseExamHolder(View itemView) {
        super(itemView);
        numberText = itemView.findViewById(R.id.question_number);
        contentText = itemView.findViewById(R.id.question_content);
        questionImage = itemView.findViewById(R.id.question_image);
        optionA = itemView.findViewById(R.id.option_a);
        optionB = itemView.findViewById(R.id.option_b);
        optionAIcon = itemView.findViewById(R.id.option_a_icon);
        optionBIcon = itemView.findViewById(R.id.option_b_icon);
        previousButton = itemView.findViewById(R.id.previous_button);
        nextButton = itemView.findViewById(R.id.next_button);
    }
}
