/*
 * Binds a list of BookStore entries to rows inflated from item_book. Each row's QR code URL is
 * loaded into the row image through the app component's image loader, and the remark is shown as
 * text. Clicks on the image reach the ErrorView listener only after setListener has given one, and
 * setBooks swaps the whole list and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.model.entity.BookStore;

import java.util.List;

import holder.BookHolder;

import quiz.ErrorView;

/**
 * Each row shows a book's QR code image and remark. Tapping the code passes buyUrl to the
 * listener's showBuySheet.
 */
public class BookAdapter extends RecyclerView.Adapter<BookHolder> {
	private List<BookStore> books;
	private Context context;
	private ErrorView listener;

	public BookAdapter(List<BookStore> books, Context context) {
		this.books = books;
		this.context = context;
	}

	/**
	 * Does nothing while no listener has been set, so taps before setListener are dropped.
	 */
	private void onBookClick(BookStore book, View v) {
		if (listener != null) {
			listener.showBuySheet(book.buyUrl);
		}
	}

	@Override
	public void onBindViewHolder(BookHolder holder, int position) {
		BookStore store = this.books.get(position);
		ArmsUtils.obtainAppComponentFromContext(context)
			.imageLoader().loadImage(context, ImageConfigImpl.builder()
			                             .url(store.bookQrCodeUrl)
			                             .imageView(holder.qrCodeImage)
			                             .build());
		// The listener is reattached on every bind so that a recycled row reports the entry now at
		// its position.
		holder.qrCodeImage.setOnClickListener(v -> onBookClick(store, v));
		holder.remarkText.setText(store.bookRemark);
	}

	@Override
	public BookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new BookHolder(
			LayoutInflater.from(context).inflate(
			R.layout.item_book, parent, false)
		);
	}

	public void setBooks(List<BookStore> books) {
		this.books = books;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return this.books.size();
	}

	public void setListener(ErrorView listener) {
		this.listener = listener;
	}
}
