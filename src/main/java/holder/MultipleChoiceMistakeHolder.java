/*
 * Holds the views of one multiple-choice row in the mistake list: question number, content and
 * image, four option CheckBoxes with matching icons, a result TextView and a submit button, all
 * found once by id.
 */
package holder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class MultipleChoiceMistakeHolder extends RecyclerView.ViewHolder {
    public TextView questionNumber;
    public TextView questionContent;
    public ImageView questionImage;
    public CheckBox optionA;
    public CheckBox optionB;
    public CheckBox optionC;
    public CheckBox optionD;
    public ImageView optionAIcon;
    public ImageView optionBIcon;
    public ImageView optionCIcon;
    public ImageView optionDIcon;
    public TextView resultText;
    public Button submitButton;

    /**
     * All thirteen fields are set here and never reassigned; any id absent from the inflated
     * layout leaves its field null.
     */
    public MultipleChoiceMistakeHolder(View itemView) {
        super(itemView);
        questionNumber = itemView.findViewById(R.id.question_number);
        questionContent = itemView.findViewById(R.id.question_content);
        questionImage = itemView.findViewById(R.id.question_image);
        optionA = itemView.findViewById(R.id.option_a);
        optionB = itemView.findViewById(R.id.option_b);
        optionC = itemView.findViewById(R.id.option_c);
        optionD = itemView.findViewById(R.id.option_d);
        optionAIcon = itemView.findViewById(R.id.option_a_icon);
        optionBIcon = itemView.findViewById(R.id.option_b_icon);
        optionCIcon = itemView.findViewById(R.id.option_c_icon);
        optionDIcon = itemView.findViewById(R.id.option_d_icon);
        // resultText and submitButton are the two views this row adds beyond the question texts,
        // the four options and their icons.
        resultText = itemView.findViewById(R.id.result_text);
        submitButton = itemView.findViewById(R.id.submit_button);
    }
}
