/*
 * Supplies video lists through VideoModule.provideVideoList, which makes a new empty ArrayList on
 * each call. One stateless factory instance is shared through a lazy holder.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.VideoCompat;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListFactory implements Factory<List<VideoCompat>> {
  @Override
  public List<VideoCompat> get() {
    return provideVideoList();
  }

  public static VideoListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<VideoCompat> provideVideoList() {
    return Preconditions.checkNotNull(VideoModule.provideVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, giving lazy,
   * thread-safe creation without locks.
   */
  private static final class InstanceHolder {
    private static final VideoListFactory INSTANCE = new VideoListFactory();
  }
}
