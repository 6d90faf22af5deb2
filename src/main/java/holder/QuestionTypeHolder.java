/*
 * Holds one question-type row's container, icon, name and count views, found once by id;
 * typeLayout is a plain View, so any view type in the layout fits it.
 */
package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class QuestionTypeHolder extends RecyclerView.ViewHolder {
    public View typeLayout;
    public ImageView typeIcon;
    public TextView typeName;
    public TextView questionCount;

    public QuestionTypeHolder(View itemView) {
        super(itemView);
        typeLayout = itemView.findViewById(R.id.type_layout);
        typeIcon = itemView.findViewById(R.id.type_icon);
        typeName = itemView.findViewById(R.id.type_name);
        questionCount = itemView.findViewById(R.id.question_count);
    }
}
