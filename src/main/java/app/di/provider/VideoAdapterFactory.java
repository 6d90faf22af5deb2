/*
 * Builds a VideoListAdapter on each get() from a HostView and a video list taken from its
 * providers. VideoModule.provideVideoAdapter hands the list and the view's activity to the
 * adapter. Nothing is cached, so every call makes a new adapter.
 */
package app.di.provider;

import com.tr.lanbelix.mvp.model.entity.VideoCompat;

import java.util.List;

import javax.inject.Provider;

import app.adapter.VideoListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quiz.HostView;

public final class VideoAdapterFactory implements Factory<VideoListAdapter> {
  private final Provider<HostView> contextProvider;

  /**
   * When this is a VideoListFactory, each get() here yields a new empty list.
   */
  private final Provider<List<VideoCompat>> videosProvider;

  public VideoAdapterFactory(Provider<HostView> contextProvider,
      Provider<List<VideoCompat>> videosProvider) {
    this.contextProvider = contextProvider;
    this.videosProvider = videosProvider;
  }

  @Override
  public VideoListAdapter get() {
    return provideVideoAdapter(contextProvider.get(), videosProvider.get());
  }

  public static VideoAdapterFactory create(Provider<HostView> contextProvider,
      Provider<List<VideoCompat>> videosProvider) {
    return new VideoAdapterFactory(contextProvider, videosProvider);
  }

  public static VideoListAdapter provideVideoAdapter(HostView hostView, List<VideoCompat> videos) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(VideoModule.provideVideoAdapter(hostView, videos), "Cannot return null from a non-@Nullable @Provides method");
  }
}
