/*
 * Row holder that looks up the question text, answer text, image container and image once, when
 * the row is created, so binding can fill them directly.
 */
package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class AnswerItemHolder extends RecyclerView.ViewHolder {
    public TextView questionText;
    public TextView answerText;
    /**
     * Kept as a plain View, so binding code can use it only to show or hide the image area.
     */
    public View imageLayout;
    public ImageView questionImage;

    public AnswerItemHolder(View itemView) {
        super(itemView);
        questionText = itemView.findViewById(R.id.question_text);
        answerText = itemView.findViewById(R.id.answer_text);
        imageLayout = itemView.findViewById(R.id.image_layout);
        questionImage = itemView.findViewById(R.id.question_image);
    }
}
