package cache;

import com.tr.lanbelix.mvp.model.entity.BookStore;
import com.tr.lanbelix.mvp.model.entity.Icon;
import com.tr.lanbelix.mvp.model.entity.Law;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;

import java.util.List;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

/**
 * RxCache providers: each method runs the given loader and keeps its last good data, per key
 * where a DynamicKey is given, to serve when the loader fails.
 */
public interface CacheService {
    Observable<Reply<List<Question>>> getQuestions(Observable<List<Question>> questions, DynamicKey userType);

    Observable<Reply<List<BookStore>>> getBookStores(Observable<List<BookStore>> books, DynamicKey userType);

    Observable<Reply<List<VideoCompat>>> getVideos(Observable<List<VideoCompat>> videos, DynamicKey userType);

    Observable<Reply<List<Icon>>> getIcons(Observable<List<Icon>> icons);

    Observable<Reply<List<Law>>> getLaws(Observable<List<Law>> laws);
}
