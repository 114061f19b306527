/*
 * Supplies a Picasso instance on request by asking MediaModule for one and handing it the Context
 * that the context provider returns. The static create builds the factory, and the static
 * providePicasso can also be called directly without one.
 */
package app.lanvalor.com.media;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  public MediaModule_ProvidePicassoFactory(MediaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    // Nothing is cached here, so each get calls the module again with a freshly fetched Context.
    return providePicasso(module, contextProvider.get());
  }

  public static MediaModule_ProvidePicassoFactory create(MediaModule module,
      Provider<Context> contextProvider) {
    return new MediaModule_ProvidePicassoFactory(module, contextProvider);
  }

  public static Picasso providePicasso(MediaModule instance, Context context) {
    // Throws if the module returns null instead of passing a null Picasso on.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context));
  }
}
