/*
 * Supplies the Retrofit binding by passing the OkHttpClient returned by okHttpClientProvider to
 * NetworkModule.provideRetrofitClient. create builds the factory, and the static method does the
 * work without one.
 */
package app.lanvalor.com.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on each call, so each get builds a new Retrofit around whatever client
    // that provider returns.
    return provideRetrofitClient(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitClientFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitClient(NetworkModule instance, OkHttpClient okHttpClient) {
    // Throws if provideRetrofitClient returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient(okHttpClient));
  }
}
