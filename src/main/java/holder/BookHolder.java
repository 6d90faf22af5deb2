/*
 * Keeps one list row's QR code ImageView and remark TextView, found once by id in the constructor
 * so binding can reuse them on each rebind.
 */
package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class BookHolder extends RecyclerView.ViewHolder {
    public ImageView qrCodeImage;
    public TextView remarkText;

    public BookHolder(View itemView) {
        super(itemView);
        qrCodeImage = itemView.findViewById(R.id.qr_code_image);
        remarkText = itemView.findViewById(R.id.remark_text);
    }
}
