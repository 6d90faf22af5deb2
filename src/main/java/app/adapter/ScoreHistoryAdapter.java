/*
 * Lists exam score records and passes taps on a row's detail view to the ExamScoreView listener
 * through showScoreDetail. setScores rewrites each record's createDate into 24-hour form with
 * formatDate before redrawing, so rows bind text that is already converted. Records passed to the
 * constructor are shown as given.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.mvp.model.entity.ExamScore;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import holder.ScoreHistoryHolder;

import timber.log.Timber;

import quiz.ExamScoreView;

public class ScoreHistoryAdapter extends RecyclerView.Adapter<ScoreHistoryHolder> {
	private List<ExamScore> scores;
	private ExamScoreView listener;

	public ScoreHistoryAdapter(List<ExamScore> scores, ExamScoreView listener) {
		this.scores = scores;
		this.listener = listener;
	}

	private void onScoreClick(ExamScore score, View v) {
		this.listener.showScoreDetail(score);
	}

	/**
	 * Parses English 12-hour text ("MMM d, yyyy h:m:s a", where h runs 1–12, so 3 PM gives 15 and
	 * 12 PM gives 12) and writes it as 24-hour "yyyy-MM-dd HH:mm:ss". Text that does not parse is
	 * logged and replaced by 无效的时间.
	 */
	private String formatDate(String dateStr) {
		DateFormat originalFormat = new SimpleDateFormat("MMM d, yyyy h:m:s a", Locale.ENGLISH);
		Date date = null;
		try {
			date = originalFormat.parse(dateStr);
		} catch (ParseException e) {
			Timber.e(e);
			return "无效的时间";
		}
		DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		return targetFormat.format(date);
	}

	@Override
	public void onBindViewHolder(ScoreHistoryHolder holder, int position) {
		ExamScore score = this.scores.get(position);
		// createDate is shown as stored, so the text here is whatever setScores or the caller left
		// in it.
		holder.dateText.setText(score.createDate);
		holder.idText.setText(score.id);
		holder.scoreText.setText(score.score);
		holder.durationText.setText(score.duration);
		holder.detailView.setOnClickListener(v -> onScoreClick(score, v));
	}

	@Override
	public ScoreHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflation uses the listener's activity, so the listener must return one by the time rows
		// are created.
		View itemView = LayoutInflater.from(listener.getActivity())
			.inflate(R.layout.item_historyscore, parent, false);
		return new ScoreHistoryHolder(itemView);
	}

	@Override
	public int getItemCount() {
		return this.scores.size();
	}

	public void setScores(List<ExamScore> scores) {
		this.scores = scores;
		// Each record is changed in place, so the caller's ExamScore objects also hold the
		// converted text afterwards; a text that failed to parse becomes 无效的时间.
		for (ExamScore score : scores) {
			score.createDate = formatDate(score.createDate);
		}
		notifyDataSetChanged();
	}
}
