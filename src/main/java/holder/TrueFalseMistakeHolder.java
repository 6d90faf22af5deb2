/*
 * Holds one true-false row in the mistake list: number, content and image, two option CheckBoxes
 * with their icons, and a result TextView, eight views found once by id.
 */
package holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class TrueFalseMistakeHolder extends RecyclerView.ViewHolder {
    public TextView questionNumber;
    public TextView questionContent;
    public ImageView questionImage;
    public CheckBox optionA;
    public CheckBox optionB;
    public ImageView optionAIcon;
    public ImageView optionBIcon;
    public TextView resultText;

    /**
     * Ids option_c and option_d are not looked up, so a layout that also contains them leaves
     * those views untouched by this holder.
     */
    public TrueFalseMistakeHolder(View itemView) {
        super(itemView);
        questionNumber = itemView.findViewById(R.id.question_number);
        questionContent = itemView.findViewById(R.id.question_content);
        questionImage = itemView.findViewById(R.id.question_image);
        optionA = itemView.findViewById(R.id.option_a);
        optionB = itemView.findViewById(R.id.option_b);
        optionAIcon = itemView.findViewById(R.id.option_a_icon);
        optionBIcon = itemView.findViewById(R.id.option_b_icon);
        resultText = itemView.findViewById(R.id.result_text);
    }
}
